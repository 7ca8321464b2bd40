/*
 * Runs the main editor screen: a rich text editor wired to a plugin toolbar, plus a save button
 * and an open button. On API 23 and above, both buttons check storage permissions and either
 * continue at once or wait for onRequestPermissionsResult. That method resumes the same step by
 * request code: 1 for saving, 101 for opening. Opening uses the system document picker with
 * request code 3, and the picked Uri is handed to a FileLoader thread while the progress bar
 * shows. Saving asks for a name in a dialog whose button goes to SaveClickListener, and
 * showSaveNotification posts on the channel registered in onCreate.
 */
package com.alnolin.ixvedex;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import c.c.a.n.r.d;
import c.c.a.n.r.e;
import c.c.a.n.r.f;
import c.c.a.n.r.g;
import c.c.a.n.r.i;
import c.c.a.n.r.j;
import c.c.a.n.r.k;
import c.c.a.n.r.l;
import c.c.a.n.r.m;
import c.c.a.n.r.n;

import ixvedex.actions.FileLoader;
import ixvedex.actions.ScrollArrowListener;
import ixvedex.actions.SaveClickListener;
import ixvedex.actions.ToolbarScrollClickListener;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Computed once when the class loads, from the external storage root. It ends with a slash, so
     * a file name can be appended directly.
     */
    public static final String NOTE_PAD_DIR=Environment.getExternalStorageDirectory().getAbsolutePath()+"/NotePad/";
    public AREditText editText;
    public FloatingActionButton saveFab;
    public c.c.a.n.q.b_2 toolbar;
    /**
     * On API 29 and above, showSaveNotification uses this as the Uri the notification opens.
     */
    public Uri selectedFileUri;
    public ProgressBar progressBar;
    public boolean toolbarScrolledToEnd;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the toolbar before the request-code check, so it also sees
        // codes this activity does not handle; code 3 comes from openFilePicker.
        toolbar.a(requestCode, resultCode, data);

        if(requestCode==3 && resultCode==Activity.RESULT_OK && data!=null) {
            Uri selectedFileUri = data.getData();
            if(selectedFileUri != null)
            {
                // The progress bar is made visible before the thread starts. The work then runs
                // off the main thread through FileLoader, given this activity and the picked Uri.
                progressBar.setVisibility(View.VISIBLE);
                Thread t=new Thread(new FileLoader(this,selectedFileUri));
                t.start();
            }
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Runtime permission requests exist only from API 23; below that, storage access is
        // granted at install time, so both buttons continue directly.
        int sdk=Build.VERSION.SDK_INT;

        switch (view.getId()){

            case R.id.home_saveFile_fab:{
                //save content to a text file

                //first take input the file name from user
                //show a diag to type the name of the file
                String content=editText.getText().toString();
                // Content whose trimmed length is under 10 is refused. "   abc   " trims to 3
                // characters and shows the toast, while "hello world" (11) goes on to the
                // permission check.
                if (content.trim().isEmpty() || content.trim().length()<10){
                    Toast.makeText(MainActivity.this,"Content is too small or empty",Toast.LENGTH_SHORT).show();
                    return;
                }
                //save option is selected and there is content
                //take user storage permissions if needed
                if(sdk>=23) {
                    //check for permission if denied then request permission
                    if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_DENIED
                            || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_DENIED) {
                        //request permission
                        requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        // Reached when both storage permissions are already held; request code 1
                        // is answered in onRequestPermissionsResult.
                        showFileNameDialog();
                    }
                } else {
                    showFileNameDialog();
                }
                break;

            }

            case R.id.home_uploadFile_fab:{
                // Opening needs only read access. Code 101 is resumed in
                // onRequestPermissionsResult, which calls openFilePicker on a grant.
                if(sdk>=23) {
                    //check for permission if denied then request permission
                    if (ContextCompat.checkSelfPermission(MainActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        //request permission
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                    } else {
                        //open pick file activity
                        openFilePicker();
                    }
                } else {
                    //open pick file activity
                    openFilePicker();
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The layout view must be of this type, otherwise the assignment throws.
        toolbar = findViewById(R.id.areToolbar);
        saveFab=findViewById(R.id.home_saveFile_fab);
        saveFab.setOnClickListener(this);
        findViewById(R.id.home_uploadFile_fab).setOnClickListener(this);
        progressBar=findViewById(R.id.home_pb);

        // add the plugins START
        f plugin1 = new f();
        c.c.a.n.r.h plugin2 = new c.c.a.n.r.h();
        n plugin3 = new n();
        m plugin4 = new m();
        l plugin5 = new l();
        k plugin6 = new k();
        j plugin7 = new j();
        g plugin8 = new g();
        i plugin9 = new i();
        c.c.a.n.r.c_2 plugin10 = new c.c.a.n.r.c_2();
        c.c.a.n.r.b_2 plugin11 = new c.c.a.n.r.b_2();
        d plugin12=new d();
        e plugin13=new e();
        // The thirteen instances are passed to toolbar.b one by one in this order, before the
        // editor is linked to the toolbar through setToolbar.
        toolbar.b(plugin1);
        toolbar.b(plugin2);
        toolbar.b(plugin3);
        toolbar.b(plugin4);
        toolbar.b(plugin5);
        toolbar.b(plugin6);
        toolbar.b(plugin7);
        toolbar.b(plugin8);
        toolbar.b(plugin9);
        toolbar.b(plugin10);
        toolbar.b(plugin11);
        toolbar.b(plugin12);
        toolbar.b(plugin13);
        // add the plugins END

        editText = findViewById(R.id.arEditText);
        editText.setToolbar(toolbar);

        // toolbar scroll arrow START
        ImageView arrow = findViewById(R.id.arrow);
        // The scroll listener is attached only when the toolbar is an ARE_ToolbarDefault; the
        // arrow's click listener is set either way.
        if (toolbar instanceof ARE_ToolbarDefault) {
            ((ARE_ToolbarDefault)toolbar).getViewTreeObserver()
                    .addOnScrollChangedListener(new ScrollArrowListener(this, arrow));
        }

        arrow.setOnClickListener(new ToolbarScrollClickListener(this));

        // toolbar scroll arrow FINISH


        //Notification Channel
        if(android.os.Build.VERSION.SDK_INT>=26){

            // Channels exist only from API 26. This id must match the one given to the builder in
            // showSaveNotification, and re-creating the channel on each onCreate with the same id
            // keeps a single channel.
            NotificationChannel channel=new NotificationChannel("file_save_notification","File save notification", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("show notification after saving");
            NotificationManager notificationManager=getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(channel);
        }
    }

    public void openFilePicker(){
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams, and the
        // type limits it to plain text. The choice returns to onActivityResult with request code
        // 3.
        Intent it=new Intent(Intent.ACTION_OPEN_DOCUMENT);
        it.addCategory(Intent.CATEGORY_OPENABLE);
        it.setType("text/plain");
        startActivityForResult(it,3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the save request from onClick, which asked for write and read access together.
        // An empty result array, as on a cancelled request, falls to the denial toast.
        if(requestCode==1){
            if(grantResults.length>= 1 && grantResults[0]==PackageManager.PERMISSION_GRANTED && grantResults[1]==PackageManager.PERMISSION_GRANTED){
                    showFileNameDialog();
            }
            else{
                Toast.makeText(MainActivity.this,"Permission denied",Toast.LENGTH_SHORT).show();
            }

        }

        // Code 101 is the open request; a grant continues straight to the picker.
        if(requestCode == 101) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //open pick file activity
                openFilePicker();
            } else {
                Toast.makeText(MainActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void showFileNameDialog(){
        AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);

        // cancelable
        dialog.setCancelable(true);

        // Inflated without a parent, because the dialog supplies the container once setView is
        // applied.
        View diagView=LayoutInflater.from(MainActivity.this).inflate(R.layout.diag_take_file_name,null);
        // custom content view
        dialog.setView(diagView);
        Button save_btn=diagView.findViewById(R.id.diag_save_btn);
        EditText et=diagView.findViewById(R.id.diag_fileName_et);

        // create() must come before getWindow(), so the dialog's window exists when the
        // transparent background is set.
        AlertDialog diag=dialog.create();

        //for rounded dialog
        diag.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        save_btn.setOnClickListener(new SaveClickListener(MainActivity.this,et,diag));
        diag.show();
    }

    public final void showSaveNotification(String path) {
        // Builds a view intent for the saved text file and wraps it in a PendingIntent. It is then
        // posted as a notification whose tap opens that file.
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int sdk = Build.VERSION.SDK_INT;
        Uri uri=null;

        // Below API 29 the URI is built from the file path under authority
        // "com.alnolin.ixvedex.provider", which has to match the provider registration.
        if (Build.VERSION.SDK_INT<29) {
            File file = new File(path);
            uri = FileProvider.getUriForFile(this,"com.alnolin.ixvedex.provider",file);

        } else {
            //get uri of the selected file while saving the file
            uri=selectedFileUri;
        }
        intent.setDataAndType(uri,"text/plain");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PendingIntent pi=PendingIntent.getActivity(getApplicationContext(),0,intent,0);

        // The fields are filled directly and read further down: d, e and f become the platform
        // builder's content title, text and content intent, and g becomes the priority. m is the
        // base Notification whose icon, flags and sound are copied.
        b.g.b.j builder=new b.g.b.j(this,"file_save_notification");
        builder.m.icon = R.mipmap.ic_launcher;
        builder.d = b.g.b.j.a("File Save");
        builder.e = b.g.b.j.a("Text file saved in storage");
        builder.f = pi;

        //expandable notification
        b.g.b.i bigTextStyle = new b.g.b.i();
        bigTextStyle.b = b.g.b.j.a("Text file saved in storage");
        // The identity checks link the style and builder to each other only once, so repeating the
        // block with the same objects changes nothing.
        if (builder.i != bigTextStyle) {
            builder.i = bigTextStyle;
            if (bigTextStyle.a != builder) {
                bigTextStyle.a = builder;
                builder.b(bigTextStyle);
            }
        }
        // 0 is the default priority, passed to setPriority below.
        builder.g = 0;
        b.g.b.m notificationManager = new b.g.b.m(this);

        // build the platform notification from the compat builder
        ArrayList<Bundle> actionExtrasList = new ArrayList<>();
        // compatExtras collects extras for the path below API 24, where they are set on the
        // platform builder near the end. From API 24, builder.j is set directly instead.
        Bundle compatExtras = new Bundle();
        Context builderContext = builder.a;
        Notification.Builder platformBuilder;
        // From API 26, the platform builder is tied to the channel id held in builder.k.
        if (sdk >= 26) {
            String channelId = builder.k;
            platformBuilder = new Notification.Builder(builderContext, channelId);
        } else {
            platformBuilder = new Notification.Builder(builderContext);
        }
        Notification base = builder.m;
        platformBuilder.setWhen(base.when).setSmallIcon(base.icon, base.iconLevel).setContent(base.contentView)
                .setTicker(base.tickerText, null).setVibrate(base.vibrate).setLights(base.ledARGB, base.ledOnMS, base.ledOffMS)
                .setOngoing((base.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((base.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((base.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(base.defaults).setContentTitle(builder.d)
                .setContentText(builder.e).setContentInfo(null).setContentIntent(builder.f).setDeleteIntent(base.deleteIntent)
                .setFullScreenIntent(null, (base.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setLargeIcon((Bitmap) null).setNumber(0)
                .setProgress(0, 0, false);
        // Below API 21, sound is set with the stream type; from 21, it is set further down with
        // audio attributes.
        if (sdk < 21) {
            platformBuilder.setSound(base.sound, base.audioStreamType);
        }
        platformBuilder.setSubText(null).setUsesChronometer(false).setPriority(builder.g);
        // On API 20 and above, each entry of builder.b becomes a platform action with its extras
        // attached. Below 20, only a bare action is added and its extras are kept in
        // actionExtrasList for the compat bundle.
        for (b.g.b.h action : builder.b) {
            if (sdk >= 20) {
                Objects.requireNonNull(action);
                Notification.Action.Builder actionBuilder;
                if (sdk >= 23) {
                    actionBuilder = new Notification.Action.Builder(null, null, null);
                } else {
                    actionBuilder = new Notification.Action.Builder(0, null, null);
                }
                Bundle actionExtras = new Bundle();
                actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
                if (sdk >= 24) {
                    actionBuilder.setAllowGeneratedReplies(false);
                }
                actionExtras.putInt("android.support.action.semanticAction", 0);
                if (sdk >= 28) {
                    actionBuilder.setSemanticAction(0);
                }
                if (sdk >= 29) {
                    actionBuilder.setContextual(false);
                }
                actionExtras.putBoolean("android.support.action.showsUserInterface", false);
                actionBuilder.addExtras(actionExtras);
                platformBuilder.addAction(actionBuilder.build());
                continue;
            }
            Objects.requireNonNull(action);
            platformBuilder.addAction(0, null, null);
            Bundle actionExtras = new Bundle((Bundle) null);
            actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
            actionExtrasList.add(actionExtras);
        }
        Bundle builderExtras = builder.j;
        if (builderExtras != null) {
            compatExtras.putAll(builderExtras);
        }
        platformBuilder.setShowWhen(builder.h);
        // Below API 21, people go into compat extras as a string array; from 21, they are added
        // with addPerson.
        if (sdk < 21) {
            ArrayList<String> people = builder.n;
            if (people != null && !people.isEmpty()) {
                compatExtras.putStringArray("android.people", people.toArray(new String[people.size()]));
            }
        }
        if (sdk >= 20) {
            platformBuilder.setLocalOnly(false).setGroup(null).setGroupSummary(false).setSortKey(null);
        }
        if (sdk >= 21) {
            platformBuilder.setCategory(null).setColor(0).setVisibility(0).setPublicVersion(null)
                    .setSound(base.sound, base.audioAttributes);
            for (String person : builder.n) {
                platformBuilder.addPerson(person);
            }
            // Entries in builder.c are stored as nested bundles keyed by their index as a string,
            // so two entries become keys "0" and "1" under invisible_actions. The result goes into
            // both builder.j and compatExtras.
            if (builder.c.size() > 0) {
                if (builder.j == null) {
                    builder.j = new Bundle();
                }
                Bundle carExtensions = builder.j.getBundle("android.car.EXTENSIONS");
                if (carExtensions == null) {
                    carExtensions = new Bundle();
                }
                Bundle invisibleActions = new Bundle();
                for (int index = 0; index < builder.c.size(); index++) {
                    String key = Integer.toString(index);
                    b.g.b.h invisibleAction = builder.c.get(index);
                    Bundle actionBundle = new Bundle();
                    Objects.requireNonNull(invisibleAction);
                    actionBundle.putInt("icon", 0);
                    actionBundle.putCharSequence("title", null);
                    actionBundle.putParcelable("actionIntent", null);
                    Bundle actionBundleExtras = new Bundle();
                    actionBundleExtras.putBoolean("android.support.allowGeneratedReplies", false);
                    actionBundle.putBundle("extras", actionBundleExtras);
                    actionBundle.putParcelableArray("remoteInputs", b.g.b.l.b(null));
                    actionBundle.putBoolean("showsUserInterface", false);
                    actionBundle.putInt("semanticAction", 0);
                    invisibleActions.putBundle(key, actionBundle);
                }
                carExtensions.putBundle("invisible_actions", invisibleActions);
                if (builder.j == null) {
                    builder.j = new Bundle();
                }
                builder.j.putBundle("android.car.EXTENSIONS", carExtensions);
                compatExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            }
        }
        if (sdk >= 24) {
            platformBuilder.setExtras(builder.j).setRemoteInputHistory((CharSequence[]) null);
        }
        if (sdk >= 26) {
            platformBuilder.setBadgeIconType(0).setShortcutId(null).setTimeoutAfter(0L).setGroupAlertBehavior(0);
            // With a channel id from API 26, sound, defaults, lights and vibration are cleared
            // here, since the channel's settings govern them on those versions.
            if (!TextUtils.isEmpty(builder.k)) {
                platformBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (sdk >= 29) {
            platformBuilder.setAllowSystemGeneratedContextualActions(builder.l);
            platformBuilder.setBubbleMetadata(null);
        }
        b.g.b.k style = builder.i;
        if (style != null) {
            b.g.b.i textStyle = (b.g.b.i) style;
            // Constructing BigTextStyle with platformBuilder makes it that builder's style, so no
            // reference needs to be kept.
            new Notification.BigTextStyle(platformBuilder).setBigContentTitle(null).bigText(textStyle.b);
        }
        // Below API 24, the collected compatExtras replace the builder's extras. Below 20, they
        // also carry the per-action extras as a sparse array.
        if (sdk < 24) {
            if (sdk < 20) {
                SparseArray<Bundle> actionExtras = b.g.b.l.a(actionExtrasList);
                if (actionExtras != null) {
                    compatExtras.putSparseParcelableArray("android.support.actionExtras", actionExtras);
                }
            }
            platformBuilder.setExtras(compatExtras);
        }
        Notification notification = platformBuilder.build();
        if (sdk >= 21 && style != null) {
            Objects.requireNonNull(builder.i);
        }

        // post through the side channel when requested, otherwise directly
        Bundle notificationExtras = notification.extras;
        // When the built notification's extras ask for the side channel, a task is queued on a
        // shared static object, and cancel is called with tag null and id 0. That object is
        // created lazily under the lock, so only one is made. Otherwise the notification goes
        // directly to notify with the same tag and id.
        if (notificationExtras != null && notificationExtras.getBoolean("android.support.useSideChannel")) {
            String packageName = notificationManager.a_5.getPackageName();
            b.g.b.m.a_2 task = new b.g.b.m.a_2(packageName, 0, null, notification);
            synchronized (b.g.b.m.f) {
                if (b.g.b.m.g == null) {
                    Context applicationContext = notificationManager.a_5.getApplicationContext();
                    b.g.b.m.g = new b.g.b.m.c_2(applicationContext);
                }
                b.g.b.m.g.c_4.obtainMessage(0, task).sendToTarget();
            }
            notificationManager.b_4.cancel(null, 0);
        } else {
            notificationManager.b_4.notify(null, 0, notification);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu display.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


}

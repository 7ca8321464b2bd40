package b.g.b;

import android.app.RemoteInput;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.List;

/**
 * Stand-in for the notification compat helpers that showSaveNotification calls.
 */
public class l {
    /** The non-null bundles by their position, or null when there are none. */
    public static SparseArray<Bundle> a(List<Bundle> bundles) {
        SparseArray<Bundle> array = null;
        for (int index = 0; index < bundles.size(); index++) {
            Bundle bundle = bundles.get(index);
            if (bundle != null) {
                if (array == null) {
                    array = new SparseArray<>();
                }
                array.put(index, bundle);
            }
        }
        return array;
    }

    /** A bundle for each remote input, or null for null. */
    public static Bundle[] b(RemoteInput[] remoteInputs) {
        if (remoteInputs == null) {
            return null;
        }
        Bundle[] bundles = new Bundle[remoteInputs.length];
        for (int index = 0; index < remoteInputs.length; index++) {
            RemoteInput input = remoteInputs[index];
            Bundle bundle = new Bundle();
            bundle.putString("resultKey", input.getResultKey());
            bundle.putCharSequence("label", input.getLabel());
            bundle.putCharSequenceArray("choices", input.getChoices());
            bundle.putBoolean("allowFreeFormInput", input.getAllowFreeFormInput());
            bundle.putBundle("extras", input.getExtras());
            bundles[index] = bundle;
        }
        return bundles;
    }
}

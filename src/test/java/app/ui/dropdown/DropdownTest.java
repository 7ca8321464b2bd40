/*
 * Checks under Robolectric the dropdown field's popup click, its width against its widest item,
 * and its hint taken from the surrounding TextInputLayout. It also checks that ThemeOverlayWrapper
 * reuses an already wrapped context, and what ClearEndIconDelegate.reset leaves on a layout.
 */
package app.ui.dropdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.theme.ThemeOverlayWrapper;

import com.alnolin.ixvedex.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DropdownTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void itemClickSetsTheTextAndClosesThePopup() {
        TextInputLayout layout = new TextInputLayout(activity);
        layout.setHint("Fruit");
        DropdownAutoCompleteTextView field = new DropdownAutoCompleteTextView(activity, null);
        layout.addView(field);
        activity.setContentView(layout);
        String[] items = {"Apple", "Banana", "A cherry with a much longer name than the others"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items);
        field.setAdapter(adapter);

        // performItemClick returns false unless the popup is showing, so it is shown first;
        // clicking row 1 must then set "Banana" and close the popup.
        field.listPopup.show();
        assertTrue(field.listPopup.performItemClick(1));
        assertEquals("Banana", field.getText().toString());
        assertFalse(field.listPopup.isShowing());

        // Measures the long third item with no limit, then expects the field to be at least that
        // wide when allowed up to 5000 pixels, and exactly 40 wide when allowed at most 40.
        View widest = adapter.getView(2, null, layout);
        widest.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        field.measure(MeasureSpec.makeMeasureSpec(5000, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        assertTrue(field.getMeasuredWidth() >= widest.getMeasuredWidth());
        field.measure(MeasureSpec.makeMeasureSpec(40, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        assertEquals(40, field.getMeasuredWidth());

        // The hint was set on the layout, not on the field, yet the field must report it.
        assertEquals("Fruit", field.getHint().toString());
    }

    @Test
    public void themeOverlayIsAppliedOnce() {
        int style = R.style.Widget_MaterialComponents_TextInputLayout_FilledBox;
        // The first wrap gives a new context; wrapping that result again with the same style must
        // return the very same object.
        Context themed = ThemeOverlayWrapper.wrapWithThemeOverlay(activity, null, 0, style);
        assertNotSame(activity, themed);
        assertSame(themed, ThemeOverlayWrapper.wrapWithThemeOverlay(themed, null, 0, style));
    }

    @Test
    public void clearEndIconResetLeavesNoListenerDrawableOrDescription() {
        TextInputLayout layout = new TextInputLayout(activity);
        // Gives the icon a custom mode, drawable, click listener and description, so reset has all
        // three to clear.
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.setEndIconDrawable(new ColorDrawable(0xFF3366CC));
        layout.setEndIconOnClickListener(view -> { });
        layout.setEndIconContentDescription("Clear");

        new ClearEndIconDelegate(layout).reset();
        assertNull(layout.getEndIconDrawable());
        assertNull(layout.getEndIconContentDescription());
        // The listener is checked on the end icon view itself, found in the layout by its id.
        assertFalse(layout.findViewById(R.id.text_input_end_icon).hasOnClickListeners());
    }
}

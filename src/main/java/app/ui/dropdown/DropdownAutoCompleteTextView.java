/*
 * Provides an auto-complete field that sits inside a TextInputLayout and can act as a non-editable
 * dropdown. The constructor themes its context through ThemeOverlayWrapper and may drop the key
 * listener. It also builds a second ListPopupWindow that mirrors the view's adapter, and
 * setAdapter keeps the two in step. findTextInputLayout supplies the enclosing layout to the hint,
 * attach and measure code, and each of them falls back to plain behaviour when there is none. When
 * the input type is 0 and touch exploration is on, showDropDown opens that popup instead of the
 * built-in dropdown.
 */
package app.ui.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import app.ui.theme.ThemeOverlayWrapper;
import editor.styleattrs.ToolbarStyleAttrs;

import com.alnolin.ixvedex.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class DropdownAutoCompleteTextView extends AppCompatAutoCompleteTextView {
   public final ListPopupWindow listPopup;
   public final AccessibilityManager accessibilityManager;
   public final Rect paddingRect = new Rect();

   public DropdownAutoCompleteTextView(Context context, AttributeSet attrs) {
      // super must receive the wrapped context, so getContext() below returns the overlay-themed
      // context used for attributes, the popup and the accessibility service.
      super(ThemeOverlayWrapper.wrapWithThemeOverlay(context, attrs, R.attr.autoCompleteTextViewStyle,0), attrs, R.attr.autoCompleteTextViewStyle);
      Context themedContext = this.getContext();
      TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, ToolbarStyleAttrs.autoCompleteTextViewIds, R.attr.autoCompleteTextViewStyle,R.style.Widget_AppCompat_AutoCompleteTextView);
      // hasValue guards the check, so an absent attribute leaves the view editable. Only an
      // explicit 0 in the first slot of that array removes the key listener and stops typing.
      if (attributes.hasValue(0) && attributes.getInt(0, 0) == 0) {
         this.setKeyListener(null);
      }

      this.accessibilityManager = (AccessibilityManager)themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
      this.listPopup = new ListPopupWindow(themedContext,null,R.attr.listPopupWindowStyle, 0);
      this.listPopup.setModal(true);
      this.listPopup.setAnchorView(this);
      // The popup may extend over the soft keyboard.
      this.listPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
      // Copies whatever adapter the superclass holds now; setAdapter re-syncs the popup each time
      // a new adapter is set.
      this.listPopup.setAdapter(this.getAdapter());
      this.listPopup.setOnItemClickListener(new DropdownItemListener(this));
      attributes.recycle();
   }

   // replaces the text with the selected item without filtering
   public static void setTextFromSelection(DropdownAutoCompleteTextView view, Object selectedItem) {
      view.setText(view.convertSelectionToString(selectedItem), false);
   }

   @Override
   public CharSequence getHint() {
      TextInputLayout layout = this.findTextInputLayout();
      // When the layout's hint is enabled, the hint comes from the layout, not this view.
      return layout != null && layout.isHintEnabled() ? layout.getHint() : super.getHint();
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      TextInputLayout layout = this.findTextInputLayout();
      // Sets an empty, non-null hint only when the layout shows the hint, this view has none of
      // its own and the manufacturer matches. Locale.ENGLISH keeps the lowercase comparison
      // independent of the device language.
      if (layout != null && layout.isHintEnabled() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
         this.setHint("");
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Exact and unspecified widths keep the superclass measurement.
      if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
         // Widens the field to fit its widest dropdown item plus the end icon, but never past the
         // AT_MOST limit.
         int measuredWidth = this.getMeasuredWidth();
         ListAdapter adapter = this.getAdapter();
         TextInputLayout layout = this.findTextInputLayout();
         int contentWidth = 0;
         if (adapter != null && layout != null) {
            // Unspecified, so each item reports its natural width.
            int itemWidthSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
            int itemHeightSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
            int selected;
            if (!this.listPopup.isShowing()) {
               selected = -1;
            } else {
               selected = this.listPopup.getSelectedItemPosition();
            }

            // measure up to 15 items around the selection to find the widest one
            selected = Math.max(0, selected);
            // The window is at most 15 items and ends no later than the adapter's last item. With
            // the selection at 20 and 30 items, end = min(30, 35) = 30 and start = 15, so items 15
            // to 29 are measured; with 5 items and the popup hidden, it is 0 to 4.
            int end = Math.min(adapter.getCount(), selected + 15);
            int start = Math.max(0, end - 15);
            View itemView = null;
            int viewType = 0;
            int maxItemWidth = 0;

            for(int position = start; position < end; ++position) {
               int itemViewType = adapter.getItemViewType(position);
               // A view is only passed back to getView for reuse within the same view type; a type
               // change drops it, so the adapter builds a fresh one.
               if (itemViewType != viewType) {
                  itemView = null;
                  viewType = itemViewType;
               }

               itemView = adapter.getView(position, itemView, layout);
               if (itemView.getLayoutParams() == null) {
                  // Measuring needs layout params.
                  itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
               }

               itemView.measure(itemWidthSpec, itemHeightSpec);
               maxItemWidth = Math.max(maxItemWidth, itemView.getMeasuredWidth());
            }

            Drawable background = this.listPopup.getBackground();
            if (background != null) {
               background.getPadding(this.paddingRect);
               maxItemWidth += this.paddingRect.left + this.paddingRect.right;
            }

            contentWidth = layout.findViewById(R.id.text_input_end_icon).getMeasuredWidth() + maxItemWidth;
         }

         // Example: measured 200, content 260 and limit 240 give min(max(200, 260), 240) = 240.
         // With no adapter or layout, contentWidth stays 0 and the superclass width is kept,
         // capped at the limit.
         this.setMeasuredDimension(Math.min(Math.max(measuredWidth, contentWidth), MeasureSpec.getSize(widthMeasureSpec)), this.getMeasuredHeight());
      }

   }

   public final TextInputLayout findTextInputLayout() {
      // Returns the nearest TextInputLayout ancestor, or null when the view is not inside one.
      for(ViewParent parent = this.getParent(); parent != null; parent = parent.getParent()) {
         if (parent instanceof TextInputLayout) {
            return (TextInputLayout)parent;
         }
      }

      return null;
   }

   @Override
   public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
      super.setAdapter(adapter);
      this.listPopup.setAdapter(this.getAdapter());
   }

   @Override
   public void showDropDown() {
      if (this.getInputType() == 0) {
         // Input type 0 marks a non-editable field; with touch exploration on, the modal popup is
         // shown in place of the superclass dropdown.
         if (this.accessibilityManager != null && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.listPopup.show();
            return;
         }
      }

      super.showDropDown();
   }

}

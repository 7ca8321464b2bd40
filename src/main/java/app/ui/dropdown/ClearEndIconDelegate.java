/*
 * Resets a TextInputLayout's end icon by clearing its click listener, drawable and content
 * description.
 */
package app.ui.dropdown;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends EndIconDelegate {
   public ClearEndIconDelegate(TextInputLayout layout) {
      super(layout);
   }

   @Override
   public void reset() {
      this.textInputLayout.setEndIconOnClickListener(null);
      this.textInputLayout.setEndIconDrawable(null);
      this.textInputLayout.setEndIconContentDescription(null);
   }
}

/*
 * Holds the TextInputLayout whose end icon a subclass manages; each subclass defines what reset
 * does to it.
 */
package app.ui.dropdown;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the delegates that manage a TextInputLayout's end icon.
 */
public abstract class EndIconDelegate {
   public final TextInputLayout textInputLayout;

   public EndIconDelegate(TextInputLayout textInputLayout) {
      this.textInputLayout = textInputLayout;
   }

   public abstract void reset();
}

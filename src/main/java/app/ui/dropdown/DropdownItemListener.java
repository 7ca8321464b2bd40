/*
 * Routes a click in the popup list back into the DropdownAutoCompleteTextView given at
 * construction, reading that field's listPopup and item listener anew at each click.
 */
package app.ui.dropdown;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item-click listener of the field's listPopup: sets the text from the clicked item without
 * filtering, hands the click on to the field's own listener, then closes the popup.
 */
public final class DropdownItemListener implements AdapterView.OnItemClickListener {
   public final DropdownAutoCompleteTextView view;

   public DropdownItemListener(DropdownAutoCompleteTextView view) {
      this.view = view;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
      DropdownAutoCompleteTextView.setTextFromSelection(this.view, parent.getItemAtPosition(position));
      AdapterView.OnItemClickListener listener = this.view.getOnItemClickListener();
      if (listener != null) {
         listener.onItemClick(parent, itemView, position, id);
      }

      // Dismissed last, so the field's own listener runs while the popup is still showing.
      this.view.listPopup.dismiss();
   }
}

/*
 * Builds the context a view should be created with. When the view's attributes or default style
 * name a materialThemeOverlay, the context is wrapped in a ContextThemeWrapper with that overlay,
 * and the view's own theme attribute is then reapplied on top.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.alnolin.ixvedex.R;

public class ThemeOverlayWrapper {

   public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
   public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

   public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      TypedArray attributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayId = attributes.getResourceId(0, 0);
      attributes.recycle();
      boolean alreadyApplied = false;
      if (context instanceof ContextThemeWrapper) {
         // Skips wrapping when the context already carries this exact overlay; an overlay id of 0
         // also returns the context unchanged.
         if (((ContextThemeWrapper)context).getThemeResId() == overlayId) {
            alreadyApplied = true;
         }
      }

      if (overlayId != 0 && !alreadyApplied) {
         ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayId);
         attributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
         int themeId = attributes.getResourceId(0, 0);
         int fallbackThemeId = attributes.getResourceId(1, 0);
         attributes.recycle();
         // android:theme wins, and the app theme attribute is used only when it is absent.
         // force=true lets the chosen theme override the overlay's values.
         if (themeId == 0) {
            themeId = fallbackThemeId;
         }

         if (themeId != 0) {
            themedContext.getTheme().applyStyle(themeId, true);
         }

         return themedContext;
      } else {
         return context;
      }
   }
}

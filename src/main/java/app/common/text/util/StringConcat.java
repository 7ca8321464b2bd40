/*
 * Concatenates with +, so a null argument appears in the result as the four letters null.
 */
package app.common.text.util;

public final class StringConcat {

   /**
    * Joins the two strings: "notes" and ".txt" give "notes.txt".
    */
   public static String concat(String first, String second) {
      return first + second;
   }
}

/*
 * Carries a text message as a UI event, with an openRoute flag that the one-argument constructor
 * sets to false, and gives it value equality over both fields.
 */
package unnamed;

public final class Message implements UiEvent {
   public final String text;
   public final boolean openRoute;

   public Message(String text) {
      this.text = text;
      this.openRoute = false;
   }

   public Message(String text, boolean openRoute) {
      this.text = text;
      this.openRoute = openRoute;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Message) {
            Message message = (Message) other;
            if (LongMath.areEqual(this.text, message.text) && this.openRoute == message.openRoute) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Computes 31 times the text hash plus 1231 for true or 1237 for false. text must be non-null
    * here, since its hashCode is called directly.
    */
   @Override
   public final int hashCode() {
      return java.lang.Boolean.hashCode(this.openRoute) + this.text.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Message(text=" + this.text + ", openRoute=" + this.openRoute + ")";
   }
}

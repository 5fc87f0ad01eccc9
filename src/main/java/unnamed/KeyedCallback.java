/*
 * Pairs a key with a CallbackHandler and exposes both as a KeyedEntry.
 */
package unnamed;

public final class KeyedCallback implements KeyedEntry {
   public final Object key;
   public final CallbackHandler handler;

   public KeyedCallback(Object key, CallbackHandler handler) {
      this.key = key;
      this.handler = handler;
   }
}

/* Stand-in for the Facebook SDK's CallbackManager (not served): onActivityResult hands the result to the handler registered for that request code (Factory.register), returning whether one was. */
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory implements CallbackManager {
        private final Map<Integer, CallbackManager> handlers = new HashMap<>();

        public static CallbackManager create() {
            return new Factory();
        }

        public void register(int requestCode, CallbackManager handler) {
            handlers.put(requestCode, handler);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            CallbackManager handler = handlers.get(requestCode);
            return handler != null && handler.onActivityResult(requestCode, resultCode, data);
        }
    }
}

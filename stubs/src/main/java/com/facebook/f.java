/* Stand-in for the Facebook SDK's CallbackManager (not served): a(requestCode, resultCode, data) hands the result to the handler registered for that request code (f.a.register), returning whether one was. */
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface f {
    boolean a(int requestCode, int resultCode, Intent data);

    class a implements f {
        private final Map<Integer, f> handlers = new HashMap<>();

        /** CallbackManager.Factory.create */
        public static f a() {
            return new a();
        }

        public void register(int requestCode, f handler) {
            handlers.put(requestCode, handler);
        }

        @Override
        public boolean a(int requestCode, int resultCode, Intent data) {
            f handler = handlers.get(requestCode);
            return handler != null && handler.a(requestCode, resultCode, data);
        }
    }
}

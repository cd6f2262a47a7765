// Stand-in for Firebase Installations registrar: component factory of the installations object.
package com.google.firebase.installations;

import components.BottomSheetLayoutBinding;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(BottomSheetLayoutBinding container) {
        return new Installations(container);
    }

    public static final class Installations {
        public final BottomSheetLayoutBinding container;

        Installations(BottomSheetLayoutBinding container) {
            this.container = container;
        }
    }
}

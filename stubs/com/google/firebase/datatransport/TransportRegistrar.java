// Stand-in for Firebase DataTransport TransportRegistrar: component factories of the transport factory (default, legacy, cct); nothing is sent.
package com.google.firebase.datatransport;

import components.BottomSheetLayoutBinding;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(BottomSheetLayoutBinding container) {
        return new TransportFactory("default");
    }

    public static Object b(BottomSheetLayoutBinding container) {
        return new TransportFactory("legacy");
    }

    public static Object c(BottomSheetLayoutBinding container) {
        return new TransportFactory("cct");
    }

    public static final class TransportFactory {
        public final String backendName;

        TransportFactory(String backendName) {
            this.backendName = backendName;
        }
    }
}

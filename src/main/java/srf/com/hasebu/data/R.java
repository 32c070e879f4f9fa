package srf.com.hasebu.data;

public final class R {

    private R() {
        // Utility class – not meant to be instantiated.
    }
}

// Stand-in for Fabric, which no registry here serves: it keeps the kits it is started with.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    public final List<Kit> kits;

    private Fabric(Kit... kits) {
        this.kits = Arrays.asList(kits);
    }

    /**
     * Ignores the context and makes a new Fabric each call; the real Fabric keeps one shared
     * instance.
     */
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric(kits);
    }
}

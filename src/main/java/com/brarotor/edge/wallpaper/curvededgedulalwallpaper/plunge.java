/*
 * Plain holder pairing a public long with a public sophomore.
 */
package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

public class plunge {

    public long damned;
    public sophomore defeat;

}

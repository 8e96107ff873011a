package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

/**
 * The app's config record, stored as JSON under "indrasena" and remotely inside plunge.defeat.
 * The solomonNN fields hold the sofia specs of the ad placements.
 */
public class sophomore {

    public Long spongebob;
    public Long odessa;
    public Long minister;
    public Long internet;
    public Long seymour;
    public String resellers;
    public String clone;
    public String sugar;
    public String attorney;
    public String solomon11;
    public String solomon12;
    public String solomon21;
    public String solomon22;
    public String solomon31;
    public String solomon32;
    public String solomon41;
    public String solomon42;

}

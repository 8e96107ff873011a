package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

/**
 * One ad placement's settings, parsed from a solomonNN spec of the config:
 * "network;unitId;viraj;tarit;blogging;labs;initial;ment". Any other spec, the empty one
 * included, leaves the caps at 0, so that no ad runs.
 */
public class sofia {

    public String reception = "";
    public String busty = "";
    public long viraj;
    public long tarit;
    public Long blogging = 0L;
    public Long labs = 0L;
    public Long initial = 0L;
    public Long ment = 0L;

    public sofia(String spec) {
        String[] parts = spec.split(";", -1);
        if (parts.length == 8) {
            reception = parts[0];
            busty = parts[1];
            viraj = Long.parseLong(parts[2]);
            tarit = Long.parseLong(parts[3]);
            blogging = Long.parseLong(parts[4]);
            labs = Long.parseLong(parts[5]);
            initial = Long.parseLong(parts[6]);
            ment = Long.parseLong(parts[7]);
        }
    }

}

// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: shapes/ShapeUtils.kt.
package com.inmobi.media;

public class b2 {
    public b2(Exception exception) {
    }
}

// Stand-in for an internal class of the InMobi ads SDK (not available here). Nothing creates
// it, so it does nothing. Named only by: alphabets/MultiActionRunnable, shapes/ShapeUtils.kt.
package com.inmobi.media;

public class e5 {
    private e5() {
    }

    public void b(String id, String message) {
    }

    public void c(String id, String message) {
    }
}

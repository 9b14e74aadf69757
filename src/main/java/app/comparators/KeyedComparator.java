/*
 * Compares two objects by one of six routines chosen by an opcode fixed at construction, so one
 * class serves as the Comparator for Strings, SlowMotionData segments, BaseUrls and CacheSpans.
 * Each branch casts both arguments to its own type, so mismatched inputs throw ClassCastException.
 */
package app.comparators;

import androidx.constraintlayout.core.utils.GridCore;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import java.util.Comparator;

import okhttp3.CipherSuite;

public final class KeyedComparator implements Comparator {
 public final int opcode;


    public KeyedComparator(int opcode){
     this.opcode = opcode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (opcode) {
            case 0:
                // Natural String order by UTF-16 value, so "B" (66) sorts before "a" (97).
                return ((String)first).compareTo((String)second);
            case 1:
                return GridCore.d((String)first, (String)second);
            case 2:
                return SlowMotionData.Segment.a((SlowMotionData.Segment)first, (SlowMotionData.Segment)second);
            case 3:
                return BaseUrlExclusionList.a((BaseUrl)first, (BaseUrl)second);
            case 4:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan)first, (CacheSpan)second);
            // Any opcode other than 0 to 4, negatives included, lands here.
            default:
                return CipherSuite.a((String)first, (String)second);
        }
    }
}

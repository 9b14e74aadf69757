package app.comparators;

import androidx.constraintlayout.core.utils.GridCore;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import java.util.Comparator;

import okhttp3.CipherSuite;

/**
 * Raw Comparator whose ordering rule is picked by opcode. Elements are cast per case, so one built
 * with the wrong opcode throws ClassCastException on the first compare.
 */
public final class KeyedComparator implements Comparator {
 public final int opcode;


    public KeyedComparator(int opcode){
     this.opcode = opcode;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (opcode) {
            case 0:
                // Natural String order. A null element throws NullPointerException.
                return ((String)obj1).compareTo((String)obj2);
            case 1:
                return GridCore.d((String)obj1, (String)obj2);
            case 2:
                return SlowMotionData.Segment.a((SlowMotionData.Segment)obj1, (SlowMotionData.Segment)obj2);
            case 3:
                return BaseUrlExclusionList.a((BaseUrl)obj1, (BaseUrl)obj2);
            case 4:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan)obj1, (CacheSpan)obj2);
            // Any opcode from 5 upward, or a negative one, uses the CipherSuite ordering.
            default:
                return CipherSuite.a((String)obj1, (String)obj2);
        }
    }
}

package app.io.defaults;

import leaderboard.LeaderboardScreenKt;

import pool.SegmentPool;

import buffer.RealBuffer;

public abstract class IoDefaults {

    /**
     * Declared before source on purpose: static fields initialize in textual order, so source
     * would otherwise receive a null pool.
     */
    public static final SegmentPool segmentPool = LeaderboardScreenKt.createSegmentPool(0, 7, null);
    public static final RealBuffer source = new RealBuffer(segmentPool, false);
    /** The token-expire channel under the names its writers and readers use: one channel. */
    public static final SegmentPool events = segmentPool;
    public static final RealBuffer tokenFlow = source;
}

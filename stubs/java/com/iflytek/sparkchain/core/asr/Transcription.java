package com.iflytek.sparkchain.core.asr;

// Stand-in for the iFlytek SparkChain SDK, a vendor library the registry does not serve: only the members the app calls.

import java.util.ArrayList;
import java.util.List;

public class Transcription {

    private final List<Segment> segments = new ArrayList<>();

    public List<Segment> getSegments() {
        return segments;
    }
}

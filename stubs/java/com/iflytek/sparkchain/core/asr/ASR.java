package com.iflytek.sparkchain.core.asr;

// Stand-in for the iFlytek SparkChain SDK, a vendor library the registry does not serve: only the members the app calls.
// No speech service here: a session starts (begin of speech) and, when stopped, ends with a final
// result that holds no text.

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ASR {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AsrCallbacks mCallbacks;
    private Object mUsrTag;
    private boolean mListening;

    public void registerCallbacks(AsrCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /** Recognition parameters; there is no recogniser here for them to tune. */
    public void language(String language) {
    }

    public void domain(String domain) {
    }

    public void accent(String accent) {
    }

    public void vinfo(boolean vinfo) {
    }

    public void dwa(String dwa) {
    }

    /** Returns 0: the session has started. */
    public int startListener(String usrTag) {
        mUsrTag = usrTag;
        mListening = true;
        mHandler.post(() -> {
            if (mCallbacks != null) {
                mCallbacks.onBeginOfSpeech();
            }
        });
        return 0;
    }

    public void stopListener(boolean immediate) {
        if (!mListening) {
            return;
        }
        mListening = false;
        Object usrTag = mUsrTag;
        mHandler.post(() -> {
            if (mCallbacks != null) {
                mCallbacks.onEndOfSpeech();
                mCallbacks.onResult(new ASRResult(), usrTag);
            }
        });
    }

    /** A final result (status 2) without text. */
    public static class ASRResult {
        private final List<Vad> vads = new ArrayList<>();
        private final List<Transcription> transcriptions = new ArrayList<>();

        public int getBegin() {
            return 0;
        }

        public int getEnd() {
            return 0;
        }

        public int getStatus() {
            return 2;
        }

        public String getBestMatchText() {
            return "";
        }

        public String getSid() {
            return "";
        }

        public List<Vad> getVads() {
            return vads;
        }

        public List<Transcription> getTranscriptions() {
            return transcriptions;
        }
    }

    /** Type of what onError receives; no error arises without a service. */
    public static class ASRError {
        private int code;
        private String errMsg;
        private String sid;

        public int getCode() {
            return code;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getSid() {
            return sid;
        }
    }
}

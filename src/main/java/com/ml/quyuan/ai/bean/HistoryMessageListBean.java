package com.ml.quyuan.ai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of one chat's messages, oldest first.
 */
public class HistoryMessageListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One chat message. messageType 1 is the user, 2 an AI answer, 0 the waiting entry and -1 an
     * error notice. An answer being streamed collects its chunks through append and appendThinking;
     * the display texts reveal what has arrived a few characters per advance/advanceThinking call,
     * like a typewriter, and show everything once the answer is completed. Only the stored fields
     * travel in a Parcel.
     */
    public static class RecordsBean implements Parcelable {
        private int id;
        private int messageType;
        private String messageContent;
        private String thinking;
        private int questionMessageId;
        private int dislikeStatus;

        private boolean isShowToolBar;
        private boolean isAnimation;
        private boolean isCompleted;
        private boolean isReadLoading;
        private transient StringBuilder text;
        private transient StringBuilder thinkingText;
        private transient int shown;
        private transient int thinkingShown;

        public RecordsBean(String messageContent, int messageType, boolean showToolBar,
                           boolean animation) {
            this.messageContent = messageContent;
            this.messageType = messageType;
            isShowToolBar = showToolBar;
            isAnimation = animation;
        }

        protected RecordsBean(Parcel in) {
            id = in.readInt();
            messageType = in.readInt();
            messageContent = in.readString();
            thinking = in.readString();
            questionMessageId = in.readInt();
            dislikeStatus = in.readInt();
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(messageType);
            dest.writeString(messageContent);
            dest.writeString(thinking);
            dest.writeInt(questionMessageId);
            dest.writeInt(dislikeStatus);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Adds a chunk of answer text. The thinking comes before the answer, so from here on it is
         * shown whole. The first character shows at once, so a started answer never reads as empty.
         */
        public void append(String chunk) {
            if (chunk == null) {
                return;
            }
            if (thinkingText != null) {
                thinkingShown = thinkingText.length();
                thinking = thinkingText.toString();
            }
            if (text == null) {
                text = new StringBuilder();
            }
            text.append(chunk);
            if (shown == 0) {
                shown = Math.min(text.length(), 1);
            }
        }

        public void appendThinking(String chunk) {
            if (chunk == null) {
                return;
            }
            if (thinkingText == null) {
                thinkingText = new StringBuilder();
            }
            thinkingText.append(chunk);
            if (thinkingShown == 0) {
                thinkingShown = Math.min(thinkingText.length(), 1);
            }
        }

        /**
         * Reveals up to count more characters of the answer. Returns false when nothing was left
         * to reveal.
         */
        public boolean advance(int count) {
            if (text == null || shown >= text.length()) {
                return false;
            }
            shown = Math.min(text.length(), shown + count);
            return true;
        }

        public boolean advanceThinking(int count) {
            if (thinkingText == null || thinkingShown >= thinkingText.length()) {
                return false;
            }
            thinkingShown = Math.min(thinkingText.length(), thinkingShown + count);
            return true;
        }

        public String getDisplayText() {
            return text == null ? "" : text.substring(0, shown);
        }

        public String getDisplayThinkingText() {
            return thinkingText == null ? "" : thinkingText.substring(0, thinkingShown);
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        /**
         * Completing reveals all received text at once.
         */
        public void setCompleted(boolean completed) {
            isCompleted = completed;
            if (completed) {
                shown = text == null ? 0 : text.length();
                thinkingShown = thinkingText == null ? 0 : thinkingText.length();
            }
        }

        public int getId() {
            return id;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public String getThinking() {
            return thinking;
        }

        public void setThinking(String thinking) {
            this.thinking = thinking;
        }

        public int getQuestionMessageId() {
            return questionMessageId;
        }

        public void setQuestionMessageId(int questionMessageId) {
            this.questionMessageId = questionMessageId;
        }

        public int getDislikeStatus() {
            return dislikeStatus;
        }

        public void setDislikeStatus(int dislikeStatus) {
            this.dislikeStatus = dislikeStatus;
        }

        public boolean isShowToolBar() {
            return isShowToolBar;
        }

        public void setShowToolBar(boolean showToolBar) {
            isShowToolBar = showToolBar;
        }

        public boolean isAnimation() {
            return isAnimation;
        }

        public boolean isReadLoading() {
            return isReadLoading;
        }

        public void setReadLoading(boolean readLoading) {
            isReadLoading = readLoading;
        }
    }
}

/*
 * Wraps a page of agent chat records. A RecordsBean is either built locally from text and a type
 * or rebuilt from a Parcel. writeToParcel and the Parcel constructor must handle the same five
 * fields in the same order, id, messageType, messageContent, questionMessageId and dislikeStatus,
 * or read values shift into the wrong fields. isReadLoading is not written, so a parcelled record
 * always comes back with it false.
 */
package com.ml.quyuan.agent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of an agent chat's messages, oldest first.
 */
public class HistoryAgentMessageListBean {
    /**
     * Null when the reply carries no records.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One agent chat message, also the whole reply of agentChat and reChat. messageType 1 is the
     * user, 2 an agent reply, 0 a greeting and 3 the waiting entry. Only the stored fields travel
     * in a Parcel.
     */
    public static class RecordsBean implements Parcelable {
        private int id;
        private int messageType;
        private String messageContent;
        private int questionMessageId;
        private int dislikeStatus;
        /**
         * Client-only flag, left false by both constructors.
         */
        private boolean isReadLoading;

        /**
         * id, questionMessageId and dislikeStatus stay 0 on records built this way.
         */
        public RecordsBean(String messageContent, int messageType) {
            this.messageContent = messageContent;
            this.messageType = messageType;
        }

        /**
         * Reads in exactly the order writeToParcel writes.
         */
        protected RecordsBean(Parcel in) {
            id = in.readInt();
            messageType = in.readInt();
            messageContent = in.readString();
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
            dest.writeInt(questionMessageId);
            dest.writeInt(dislikeStatus);
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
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

        public int getQuestionMessageId() {
            return questionMessageId;
        }

        public int getDislikeStatus() {
            return dislikeStatus;
        }

        /**
         * dislikeStatus is the only parcelled field with a setter, so a dislike can change a
         * record in place.
         */
        public void setDislikeStatus(int dislikeStatus) {
            this.dislikeStatus = dislikeStatus;
        }

        public boolean isReadLoading() {
            return isReadLoading;
        }

        public void setReadLoading(boolean readLoading) {
            isReadLoading = readLoading;
        }
    }
}

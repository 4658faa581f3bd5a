/*
 * Stores one skin record tied to an agent and makes it Parcelable so it can travel through Android
 * Intents and Bundles. writeToParcel and the Parcel constructor are a pair that write and read the
 * seven fields in the same order, and CREATOR is what Android calls to rebuild instances from a
 * Parcel.
 */
package com.ml.quyuan.agent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserGachaSkinBean implements Parcelable {
    private int id;
    private int agentId;
    private String skinUrl;
    private int showStatus;
    private int deleted;
    private String createTime;
    private String updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public String getSkinUrl() {
        return skinUrl;
    }

    public void setSkinUrl(String skinUrl) {
        this.skinUrl = skinUrl;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The only constructor, so outside this package and its subclasses instances come through
     * CREATOR; reads must follow writeToParcel's order exactly (int, int, String, int, int,
     * String, String), because a Parcel has no field names and one mismatch shifts every later
     * value.
     */
    protected UserGachaSkinBean(Parcel in) {
        id = in.readInt();
        agentId = in.readInt();
        // writeString and readString carry null through, so a null skinUrl or timestamp survives
        // the round trip.
        skinUrl = in.readString();
        showStatus = in.readInt();
        deleted = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special contents flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(agentId);
        dest.writeString(skinUrl);
        dest.writeInt(showStatus);
        dest.writeInt(deleted);
        dest.writeString(createTime);
        dest.writeString(updateTime);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<UserGachaSkinBean> CREATOR = new Parcelable.Creator<UserGachaSkinBean>() {
        @Override
        public UserGachaSkinBean createFromParcel(Parcel in) {
            return new UserGachaSkinBean(in);
        }

        @Override
        public UserGachaSkinBean[] newArray(int size) {
            return new UserGachaSkinBean[size];
        }
    };
}

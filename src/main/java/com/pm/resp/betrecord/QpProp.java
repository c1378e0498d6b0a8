/*
 * Holds a game record's room type, room name and game flag, with getters that turn null into -1 or
 * an empty string.
 */
package com.pm.resp.betrecord;

import lombok.Data;

@Data
public class QpProp {
    /**
     * 0：金币场(购卡)
     * 1：百人场
     * 2：热血沙城
     * */
    private Integer roomType;
    /** 所属游戏房间 */
    private String gameRoom;
    /** 游戏标识 */
    private Integer gameFlag;

    /**
     * The default is written back into the field, so reading changes the object's state.
     */
    public Integer getRoomType() {
        if (null == roomType) {
            roomType = -1;
        }
        return roomType;
    }

    public String getGameRoom() {
        if (null == gameRoom) {
            gameRoom = "";
        }
        return gameRoom;
    }

    public Integer getGameFlag() {
        if (null == gameFlag) {
            gameFlag = -1;
        }
        return gameFlag;
    }
}

/*
 * Holds the settings-page header as a tree of plain beans: the root wraps one UserBean, which
 * carries the user's id, names and avatar plus a LevelBean and a WechatBean. Each field is private
 * behind a getter and setter that store and return it as is, with no checks. Object fields stay
 * null until set, and userId and bind stay 0 and false, so a reader chaining getUser().getLevel()
 * must check each step for null.
 */
package com.ch999.user.data;

/**
 * Header of the settings page (GET member/settingIndex/v1). Written as a Java bean with nested
 * beans because its reader uses getter calls (getLevel().getLevelIcon()) next to property reads
 * (avatar, wechat.isBind).
 */
public class NewUserCenterData {
    /**
     * Null until setUser is called.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static, so it can be created on its own without an enclosing NewUserCenterData instance; the
     * same holds for the two beans inside it.
     */
    public static class UserBean {
        /**
         * 0 when nobody is logged in.
         */
        private int userId;
        private String username;
        private String nickName;
        private String avatar;
        private LevelBean level;
        private WechatBean wechat;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public LevelBean getLevel() {
            return level;
        }

        public void setLevel(LevelBean level) {
            this.level = level;
        }

        public WechatBean getWechat() {
            return wechat;
        }

        public void setWechat(WechatBean wechat) {
            this.wechat = wechat;
        }

        /**
         * Level name and icon of the user, both strings kept as received.
         */
        public static class LevelBean {
            private String name;
            private String levelIcon;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLevelIcon() {
                return levelIcon;
            }

            public void setLevelIcon(String levelIcon) {
                this.levelIcon = levelIcon;
            }
        }

        /**
         * bind is a primitive, so a missing value reads as false rather than null.
         */
        public static class WechatBean {
            private boolean bind;
            private String icon;
            private String link;
            private String text;

            /**
             * A boolean getter named isBind; Kotlin callers see it as the property isBind, with
             * setBind as its setter.
             */
            public boolean isBind() {
                return bind;
            }

            public void setBind(boolean bind) {
                this.bind = bind;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}

/*
 * Holds a ranking page: an overall count, a rank number and a list of entries, each with plain
 * accessors. The entries are RankItem objects, which carry a user's avatar, nickname, id, level
 * and an int sum. RankItem implements the adapter library's MultiItemEntity interface, so the
 * entries can be passed to a multi-type list adapter. The ranks list is null until setRanks is
 * called.
 */
package com.velrivex.collection.repo.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RankList {

    private int count;
    private int rank;
    private List<RankItem> ranks;

    public int getCount() {
        return count;
    }

    public int getRank() {
        return rank;
    }

    public List<RankItem> getRanks() {
        return ranks;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRanks(List<RankItem> ranks) {
        this.ranks = ranks;
    }


    /**
     * One ranking entry. sum_amount is an int, so any value it holds is a whole number.
     */
    public static class RankItem implements MultiItemEntity {
        private String avatar;
        private String nickname;
        private int sum_amount;
        private int user_id;
        private int user_level;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSum_amount() {
            return sum_amount;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSum_amount(int sum_amount) {
            this.sum_amount = sum_amount;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }


        /**
         * Every RankItem reports type 0, so a multi-type adapter puts all entries in a single view
         * type.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}

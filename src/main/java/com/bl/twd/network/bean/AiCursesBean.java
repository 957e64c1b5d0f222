/*
 * Models a three-level category tree. A top type (typeId, typeName, amount) holds second-level
 * groups (sencondId, sencondName), and each group holds content entries. All three levels extend
 * TextBean. The innermost one exposes content and id fields that are not declared here, so they
 * come from TextBean.
 */
package com.bl.twd.network.bean;

import android.annotation.SuppressLint;

import java.util.List;

/**
 * Silences Android lint's ParcelCreator check, since this class declares no CREATOR field.
 */
@SuppressLint("ParcelCreator")
public class AiCursesBean extends TextBean {

    /**
     * Has no counterpart in the sample JSON below and stays 0 until setAmount is called.
     */
    private int amount = 0;

    /**
     * list : [{"list":[{"content":"str","id":0,"secondTypeId":0,"typeId":0}],"sencondId":0,"sencondName":"str"}]
     * typeId : 0
     * typeName : str
     */

    private List<ListDTOX> list;
    private int typeId;
    private String typeName;

    public int getAmount() {
        return amount;
    }

    public List<ListDTOX> getList() {
        return list;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setList(List<ListDTOX> list) {
        this.list = list;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }


    /**
     * Second level: a group keyed by sencondId that holds the leaf entries in its own list.
     */
    public static class ListDTOX extends TextBean{
        /**
         * list : [{"content":"str","id":0,"secondTypeId":0,"typeId":0}]
         * sencondId : 0
         * sencondName : str
         */

        private List<ListDTO> list;
        private int sencondId;
        private String sencondName;


        public List<ListDTO> getList() {
            return list;
        }

        public int getSencondId() {
            return sencondId;
        }

        public String getSencondName() {
            return sencondName;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setSencondId(int sencondId) {
            this.sencondId = sencondId;
        }

        public void setSencondName(String sencondName) {
            this.sencondName = sencondName;
        }


        /**
         * Leaf entry that stores secondTypeId and typeId as plain ints, next to the inherited
         * content and id.
         */
        public static class ListDTO extends TextBean {
            /**
             * content : str
             * id : 0
             * secondTypeId : 0
             * typeId : 0
             */


            private int secondTypeId;
            private int typeId;

            /**
             * These accessors read and write the content and id fields inherited from TextBean.
             */
            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public int getSecondTypeId() {
                return secondTypeId;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSecondTypeId(int secondTypeId) {
                this.secondTypeId = secondTypeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }
        }
    }
}

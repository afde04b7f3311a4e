/*
 * Wraps a list of ListBean rows, each holding a task id, a title and a description as Strings.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class TaskCenterLIstBean {

    /**
     * Null until setList is called. getList returns that same list, so changes made through it
     * show in this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String task_id;
        private String task_title;
        private String task_desc;

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTask_title() {
            return task_title;
        }

        public void setTask_title(String task_title) {
            this.task_title = task_title;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }
    }
}

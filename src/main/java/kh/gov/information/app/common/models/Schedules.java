/*
 * Groups a named list of Schedule entries. It has no Gson annotations, and its constructor
 * replaces the default empty list with whatever list is passed in, which may be null.
 */
package kh.gov.information.app.common.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Schedules implements Serializable{

    private String name;
    private List<Schedule> scheduleList = new ArrayList<>();

    public Schedules(String name, List<Schedule> scheduleList) {
        this.name = name;
        this.scheduleList = scheduleList;
    }

    public String getName() {
        return name;
    }

    public List<Schedule> getScheduleList() {
        return scheduleList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScheduleList(List<Schedule> scheduleList) {
        this.scheduleList = scheduleList;
    }
}

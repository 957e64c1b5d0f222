/*
 * Holds one tag: an int id, the text passed as s, an optional second text, and a selection flag
 * that starts false and changes only through setSelected.
 */
package com.bl.twd.network.bean;

/*
 * 电影文案里面的标签bean
 */
public class MovieTypeBean{

    private int id;

    private String movieType;
    /**
     * Set only by the three-argument constructor or its setter; the two-argument and empty
     * constructors leave it null.
     */
    private String movieTypeSend;

    private boolean selected = false;


    public MovieTypeBean(String s,int id) {
        this.id = id;
        this.movieType = s;
    }

    public MovieTypeBean(String s, String movieTypeSend, int id) {
        this.id = id;
        this.movieType = s;
        this.movieTypeSend = movieTypeSend;
    }

    public MovieTypeBean(){

    }

    public int getId() {
        return id;
    }


    public String getMovieType() {
        return movieType;
    }

    public String getMovieTypeSend() {
        return movieTypeSend;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public void setMovieTypeSend(String movieTypeSend) {
        this.movieTypeSend = movieTypeSend;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}

/*
 * Wraps a response with a status, a description and a list of ImgmovietextsDTO entries. Each entry
 * describes one text sample with area, content, director, title, type, year and weight, plus two
 * ids. Every value is a String, including weight and year, so any numeric use needs parsing. The
 * nested class is static, so it can be created without an outer instance.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class MovieTextSampleResult {

    private String descinfo;
    private String status;
    /**
     * Null until set, so callers need a null check before iterating.
     */
    private List<ImgmovietextsDTO> imgmovietexts;

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public List<ImgmovietextsDTO> getImgmovietexts() {
        return imgmovietexts;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setImgmovietexts(List<ImgmovietextsDTO> imgmovietexts) {
        this.imgmovietexts = imgmovietexts;
    }

    /**
     * A plain holder for one sample; each of its nine fields has only a matching getter and
     * setter, with no validation.
     */
    public static class ImgmovietextsDTO {

        private String area;
        private String content;
        private String director;
        /**
         * hid and id are two separate identifiers, and nothing here ties one to the other.
         */
        private String hid;
        private String id;
        private String movieType;
        private String title;
        /**
         * Stored as text. Compared as Strings, "10" orders before "9", so ranking by weight needs
         * a conversion first.
         */
        private String weight;
        /**
         * Stored as a String, so a value such as "1999" must be parsed before any date arithmetic.
         */
        private String year;

        public String getArea() {
            return area;
        }

        public String getContent() {
            return content;
        }

        public String getDirector() {
            return director;
        }

        public String getHid() {
            return hid;
        }

        public String getId() {
            return id;
        }

        public String getMovieType() {
            return movieType;
        }

        public String getTitle() {
            return title;
        }

        public String getWeight() {
            return weight;
        }

        public String getYear() {
            return year;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMovieType(String movieType) {
            this.movieType = movieType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}

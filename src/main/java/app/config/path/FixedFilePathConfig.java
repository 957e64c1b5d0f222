/*
 * Holds one file path setting that Gson maps to the JSON key "FixedFilePath", and flattens it into
 * a string map under a prefixed key.
 */
package app.config.path;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import app.config.base.ConfigNodeBase;

public class FixedFilePathConfig extends ConfigNodeBase {

        // Configuration options
        @SerializedName("FixedFilePath")
        @Expose
        private String fixedFilePath;


        public FixedFilePathConfig(){
            super();
        }

        public String getFixedFilePath() {
            return fixedFilePath;
        }

        public void setFixedFilePath(String fixedFilePath) {
            this.fixedFilePath = fixedFilePath;
        }


    @Override
    public void fillMap(HashMap<String, String> map, String parent) {
        // The parent prefix is joined with no separator, so a parent of "Out." gives the key
        // "Out.FixedFilePath".
        super.putValue(map, parent + "FixedFilePath", this.fixedFilePath);
    }

    /**
     * A null source path leaves this copy's path null.
     */
    public FixedFilePathConfig(FixedFilePathConfig source) {
        if (source.fixedFilePath != null) {
            this.fixedFilePath = new String(source.fixedFilePath);
        }
    }
}

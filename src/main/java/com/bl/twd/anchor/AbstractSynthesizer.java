/*
 * Turns a WorkRecord's description into MP3 segment files under the temp path and a single merged
 * file, reporting through a SynthesizerListener. startTask binds the record, cleans and filters
 * the text, resets every counter, then calls prepareEngine and synthesizeSegment. Subclasses
 * supply the engine steps and use splitSegments or findSplitPoint to cut the text at length limits
 * and "[N秒]" pause markers. onTaskResult either finishes at once or waits until the merged file
 * exists, and finishTask measures its duration before onFileReady. Progress lives in instance
 * fields, plus the static segmentCount that startTask resets.
 */
package com.bl.twd.anchor;

import android.content.Context;

import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.twd.user.AudioPlayer;
import com.bl.twd.user.ThreadPool;
import com.bl.twd.utils.Base64DES;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.ControlQueue;
import com.bl.twd.utils.EmojiFilter;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractSynthesizer   {
    protected String rawText;
    /**
     * Compared with the "taskId" entry of a task result; only a matching result can finish the
     * task.
     */
    public String taskId="";
    /**
     * Set by bindTask: in resumable mode, the number of files already in the temp directory, minus
     * one when the merged file exists, floored at 0; otherwise 0.
     */
    public int remainingFiles = 0;
    /**
     * Set to 3 by startTask; in stream mode processQueue stops once currentIndex reaches it.
     */
    public int maxRetries;
    protected AnchorVoice voiceInfo;
    protected boolean enabled = true;
    public int currentIndex;
    protected AnchorManager synthEngine;
    protected int textSegments;
    protected String processedText;
    protected int readOffset = 0;
    protected int cacheIndex = 0;
    public boolean cancelled = false;
    protected Context context;
    public int frameOffset;
    public static int maxTextLength = 300;
    public WorkRecord taskInfo;
    public int charCount;
    public int frameIndex;
    public boolean mergeDone=false;
    public  boolean finished = false;
    protected  List<SplitText> splitTexts = new ArrayList<SplitText>();
    public int wordIndex;
    public int startProgress;
    public int endProgress;
    /**
     * Static, so shared by every instance; startTask sets it back to 0 for each new task.
     */
    public static int segmentCount;
    protected int segmentTotal = 0;
    protected SynthesizerListener listener;
    boolean stopped = false;
    int pendingIndex = -1;
    public static final int      CODE_ERROR          = 10000;
    public static final int      CODE_CANCEL        = 10001;
    /**
     * Contents of delay.mp3 from the sign path, loaded by startTask and written repeatedly by
     * writeDelayAudio.
     */
    byte[] delayAudio;
    String voicePersonId;
    /**
     * Pending "[N秒]" marker values that findSplitPoint consumes in text order; startTask creates a
     * new one for each task.
     */
    ControlQueue timeMarkQueue;
    boolean initialized=false;
    /**
     * Set before startTask; it changes file counting in bindTask, whether lrc.lrc is deleted, and
     * how onTaskResult ends.
     */
    public boolean resumable = false;
    /**
     * In stream mode processQueue advances currentIndex, and onTaskResult skips onSegmentsReady.
     */
    public boolean streamMode = false;
    public boolean ready = true;
    public boolean paused = false;
    /**
     * This class passes 1 or 2 to onSegmentsReady and 0 with an empty string to onFileReady; only
     * cancel checks for a null listener, so setListener must come before any other callback path.
     */
    public interface SynthesizerListener {
        public void onStart();
        public void onFileReady(int id,String url);
        public void onComplete();
        public void onError(int code,String msg);
        public void onRangeUpdate(int tag, int wordIndex);
        public void onProgress(int progress); //进度
        public void onStage(int stage);
        void onSegmentReady(WorkRecord track, int index) throws IOException;
        public void onSegmentsReady(int id);
        public void onTextReady(String t);
    }
    public final void setListener(SynthesizerListener listener) {
        this.listener=listener;
    }
    public  abstract void initEngine();
    /**
     * The voice is read from CommonSetting only here, so a later voice change needs a new
     * instance.
     */
    public AbstractSynthesizer(Context context)  {
        this.context=context;
        this.synthEngine = AnchorManager.getInstance();
        this.voiceInfo = this.synthEngine.findAnchorById(CommonSetting.instance().getVoicePersonId());
        voicePersonId = CommonSetting.instance().getVoicePersonId();
    }
    public   abstract void synthesizeSegment();
    public   abstract void pauseEngine();
    public   abstract void resumeEngine();
    public   abstract void prepareEngine();
    public   abstract void releaseEngine();

    /**
     * Finishes only when the result belongs to the current taskId and the merged file already
     * exists; taskResult itself is not read.
     */
    private void checkTaskDone(HashMap<String, Object> taskResult, String id) {
       if (id.equals(this.taskId)&&FileUtil.isExist(getSynthesizedFilePath()))
           finishTask();
    }
    /**
     * Sizes the buffer from File.length() and fills it with one read; a missing file has length 0
     * and gives an empty array, and errors are only logged.
     */
    public static byte[] readFileBytes(File f) {
        byte[] b = new byte[(int) f.length()];
        try {
            FileInputStream fs = new FileInputStream(f);
            fs.read(b);
            fs.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }
    /**
     * Collapses every whitespace run into one space, e.g. "a \t\n b" becomes "a b".
     */
    public static String normalizeSpaces(String str) {
        return Pattern.compile("\\s+").matcher(str).replaceAll(" ");
    }
    private void loadDelayAudio() {
        delayAudio = readFileBytes(new File(CommonConfig.getSignPath() + "delay.mp3"));
    }
    /**
     * Turns line breaks, no-break and ideographic spaces into plain spaces, removes "|&|",
     * collapses whitespace, then filters emoji outside the try, so that step runs even when a
     * replace throws.
     */
    public static String cleanText(String s)  {
        try {
            s = s.replaceAll("\n", " ").replaceAll("\r\n", " ").replaceAll("\u00A0"," ")
                    .replaceAll("\u3000", " ").replaceAll("\\|&\\|","");//非常规空格
            s = normalizeSpaces(s);
        } catch (Exception e) {
        }
        return EmojiFilter.filterEmoji(s);
    }
    /**
     * Triggers one more synthesizeSegment unless cancelled. In stream mode currentIndex is raised
     * first and calls stop at maxRetries, so after startTask at most 3 run (0→1, 1→2, 2→3).
     */
    private void processQueue() {
        if (!this.streamMode) {
            if (this.cancelled) return;
            synthesizeSegment();
        } else {
            if (this.cancelled || this.currentIndex >= this.maxRetries) {
                return;
            }
            this.currentIndex++;
            synthesizeSegment();
        }
    }

    /**
     * One fixed merged-output path serves every task, so each new task reuses the same file.
     */
    public String getSynthesizedFilePath(){
        return CommonConfig.getTmpPath() + ".synthesizer.mp3";
    }
    // Splits the text at "[N秒]" pause markers; marker durations become segment delays.
    protected int splitSegments(String text, int maxLength) {
        // Returns the total number of text pieces and rebuilds splitTexts. Example: "你好[2秒]世界"
        // splits into ["你好","世界"]; the one match adds an entry with delay 2 and, if splitLongText
        // returns one piece, delayFrame 1; the tail entry adds a second piece, so 2 is returned.
        text=EmojiFilter.filterEmoji(text);
        splitTexts.clear();
        // One match covers a run of adjacent markers, so "[2秒][1.5秒]" is a single match and a
        // single split point.
        Pattern pattern = Pattern.compile("(\\[(\\d+(.\\d+)?)秒\\])+");
        Matcher matcher = pattern.matcher(text);
        // split[i] is the text before the i-th marker run; a leading marker gives an empty
        // split[0], and trailing empty strings are dropped, so text ending with a marker gets no
        // tail entry.
        String[] split = text.split("(\\[(\\d+(.\\d+)?)秒\\])+");
        int i = 0;
        int totalframe = 0;
        while (matcher.find()) {
            SplitText splitText = new SplitText();
            splitText.setIndex(i);
            float time = 0;
            // Splitting the run on 秒, [ and ] leaves the numbers and empty strings; summing turns
            // "[2秒][1.5秒]" into 3.5 seconds.
            for (String s : matcher.group().split("[秒\\[\\]]")) {
                if (!StringUtil.isEmpty(s)) time += Float.parseFloat(s);
            }
            // A span that holds only punctuation after filtering gets no entry of its own.
            if (!StringUtil.isEmpty(filterText(split[i], true).replace(",", "").trim())) {
                List<String> texts = StringUtil.splitLongText(split[i], maxLength);
                if (!texts.isEmpty()) {
                    splitText.setTexts(texts);
                    splitText.setDelay(time);
                    splitTexts.add(splitText);
                    totalframe += splitText.getTexts().size();
                    // delayFrame is the running piece count including this span, so the pause
                    // follows piece number delayFrame.
                    splitText.setDelayFrame(totalframe);
                }
            } else {
                // An empty span's pause is added to the previous entry only when i is at least 2;
                // at i 0 or 1 it is dropped.
                if (i - 1 > 0 && !splitTexts.isEmpty()) {
                    SplitText text1 = splitTexts.get(splitTexts.size() - 1);
                    text1.setDelay(text1.getDelay() + time);
                }
            }
            i++;
        }
        // Text after the last marker run gets delay 0, is added without the emptiness check, and
        // has no delayFrame set.
        if (i < split.length) {
            SplitText splitText = new SplitText();
            splitText.setDelay(0);
            splitText.setTexts(StringUtil.splitLongText(split[i], maxLength));
            splitText.setIndex(i);
            splitTexts.add(splitText);
            totalframe += splitText.getTexts().size();
        }
        return totalframe;
    }
    /**
     * Segment files are dot-prefixed names in the temp directory; index 0 gives ".0.mp3", the file
     * onTaskResult copies for a single-segment task.
     */
    protected String getSegmentPath(int index) {
        return CommonConfig.getTmpPath() + "." + index + ".mp3";
    }
    /**
     * Maps most full- and half-width punctuation to commas, maps * to 乘, drops ☺ and double
     * quotes, then applies Utils.filter. An exception ends the chain, and the text is returned as
     * transformed so far.
     */
    public String filterText(String text, boolean strict) {
        try {
            text = text.replaceAll("\n", ",");
            text = text.replaceAll("＄", "$");
            text = text.replaceAll("｀", ",");
            text = text.replaceAll("～", ",");
            text = text.replaceAll("！", ",");
            text = text.replaceAll("@", ",");
            text = text.replaceAll("＃", ",");
            text = text.replaceAll("……", ",");
            text = text.replaceAll("&", ",");
            text = text.replaceAll("＊", ",");
            text = text.replaceAll("（", ",");
            text = text.replaceAll("）", ",");
            text = text.replaceAll("[：]", ",");
            text = text.replaceAll("？", ",");
            text = text.replaceAll("／", ",");
            text = text.replaceAll("｜", ",");
            text = text.replaceAll("[《]", ",");
            text = text.replaceAll("[》]", ",");
            text = text.replaceAll("[；]", ",");
            text = text.replaceAll("[。]", ",");
            text = text.replaceAll("~", ",");
            text = text.replaceAll("!", ",");
            text = text.replaceAll("@", ",");
            text = text.replaceAll("#", ",");
            text = text.replaceAll("&", ",");
            text = text.replaceAll("/^", ",");
            text = text.replaceAll("[:]", ",");
            // * becomes 乘 (multiply) instead of a comma, unlike the other symbols.
            text = text.replaceAll("[*]", "乘");
            text = text.replaceAll("[(]", ",");
            text = text.replaceAll("[)]", ",");
            text = text.replaceAll("[|]", ",");
            text = text.replaceAll("[<]", ",");
            text = text.replaceAll("[>]", ",");
            text = text.replaceAll("[;]", ",");
            text = text.replaceAll("：", ",");
            text = text.replaceAll("\\：", ",");
            text = text.replaceAll("\\”", ",");
            text = text.replaceAll("\\“", ",");
            text = text.replaceAll("☺", "");
            text = text.replaceAll("\"", "");
            text = Utils.filter(text);
        } catch (Exception ex) {

        }
        return text;
    }
    /**
     * Stamps cover with the current timestamp again; does nothing before a task is bound.
     */
    public  void refreshTaskInfo() {
        if (this.taskInfo == null){
        } else {
            this.taskInfo.cover = TimeUtils.getCurrentTimestamp();
        }
    }
    /**
     * Marks the record as state 1 and stamps it; cover is also the timestamp used in
     * finishSynthesis's output name.
     */
    public  void bindTask(WorkRecord track) {
        this.taskInfo = track;
        this.taskInfo.state = 1;
        this.taskInfo.voicePersonName = CommonSetting.instance().getVoicePersonName();
        this.taskInfo.baseName = TimeUtils.getCurrentDateTime();
        this.taskInfo.cover = TimeUtils.getCurrentTimestamp();
        if (this.resumable){
            try {
                // Counts the existing temp files; an IOException leaves remainingFiles at its
                // previous value.
                List<File> segs = FileUtil.readfile(CommonConfig.getTmpPath());
                this.remainingFiles = segs.size() > 0 ? segs.size() : 0;
                if (FileUtil.isExist(this.getSynthesizedFilePath()) ) {
                    this.remainingFiles--;
                    if (this.remainingFiles < 0)       this.remainingFiles=0;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            this.remainingFiles =0;
        }
    }
    /**
     * Creates the temp directory if absent, then deletes lrc.lrc, which lives under the voice data
     * path.
     */
    public  void deleteLrcFile() {
        File path = new File(CommonConfig.getTmpPath());
        if (!path.exists())
            path.mkdirs();
        FileUtil.deleteFileFromPath(getLrcPath());
    }
    public void deleteSynthFile() {
        File path = new File(CommonConfig.getTmpPath());
        if (!path.exists())
            path.mkdirs();
        FileUtil.deleteFileFromPath(getSynthesizedFilePath());
    }

    /**
     * Encodes the merged file with Base64DES into voiceDataPath + cover + "raw.mykj" and records
     * that path as coverUrl; with no merged file, coverUrl stays unchanged. onSegmentsReady(2) is
     * sent either way.
     */
    public void finishSynthesis() {
        if (this.taskInfo == null) return;
        String tmpUrl = String.format("%s%sraw", CommonConfig.getVoiceDataPath(), this.taskInfo.cover);
        String sysFile = getSynthesizedFilePath();
        if(FileUtil.isExist(sysFile)){
            Base64DES.encodeToFile(sysFile, tmpUrl + ".mykj");
            this.taskInfo.coverUrl = tmpUrl + ".mykj";
        }
        listener.onSegmentsReady(2);
    }
    /**
     * Looks for a non-empty .N.mp3 file at each index from 0 to segmentTotal-1, then signals
     * onSegmentsReady(1).
     */
    public void collectSegmentFiles() {
        List<String> segs = new ArrayList();
        for (int i = 0; i < this.segmentTotal; i++) {
            if (FileUtil.getFileSize(this.context, CommonConfig.getTmpPath() + "." + i + ".mp3") > 0) {
                segs.add(CommonConfig.getTmpPath() + "." + i + ".mp3");
            }
        }
        listener.onSegmentsReady(1);
    }
    public String getLrcPath() {
        return CommonConfig.getVoiceDataPath() + "lrc.lrc";
    }
    /**
     * Sets cancelled before releasing the engine so processQueue triggers no more segments; a
     * cancel clears finished and reports onComplete, not onError.
     */
    public void cancel() {
        cancelled = true;
        releaseEngine();
        finished = false;
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }
    /**
     * Voice ids containing "bd_" give a .pcm path and all others .mp3; the id is the one read at
     * construction.
     */
    public String getRawAudioPath() {
        if (this.voicePersonId.contains("bd_"))
            return CommonConfig.getVoiceDataPath() + "raw" + ".pcm";
        else
            return CommonConfig.getVoiceDataPath() + "raw" + ".mp3";
    }
    /**
     * rawText keeps the cleaned text, whose length drives calcProgress; processedText is the
     * punctuation-filtered form.
     */
    public void setText(String s) {
        rawText = cleanText(s);
        this.processedText= filterText(rawText, true);
    }
    /**
     * Same splitting as splitSegments, but the pieces come from StringUtil.splitLongText2.
     */
    protected int splitSegmentsAlt(String text, int maxLength) {
        text=EmojiFilter.filterEmoji(text);
        splitTexts.clear();
        Pattern pattern = Pattern.compile("(\\[(\\d+(.\\d+)?)秒\\])+");
        Matcher matcher = pattern.matcher(text);
        String[] split = text.split("(\\[(\\d+(.\\d+)?)秒\\])+");
        int i = 0;
        int totalframe = 0;
        while (matcher.find()) {
            SplitText splitText = new SplitText();
            splitText.setIndex(i);
            float time = 0;
            for (String s : matcher.group().split("[秒\\[\\]]")) {
                if (!StringUtil.isEmpty(s)) time += Float.parseFloat(s);
            }
            if (!StringUtil.isEmpty(filterText(split[i], true).replace(",", "").trim())) {
                List<String> texts = StringUtil.splitLongText2(split[i], maxLength);
                if (!texts.isEmpty()) {
                    splitText.setTexts(texts);
                    splitText.setDelay(time);
                    splitTexts.add(splitText);
                    totalframe += splitText.getTexts().size();
                    splitText.setDelayFrame(totalframe);
                }
            } else {
                if (i - 1 > 0 && !splitTexts.isEmpty()) {
                    SplitText text1 = splitTexts.get(splitTexts.size() - 1);
                    text1.setDelay(text1.getDelay() + time);
                }
            }
            i++;
        }
        if (i < split.length) {
            SplitText splitText = new SplitText();
            splitText.setDelay(0);
            splitText.setTexts(StringUtil.splitLongText2(split[i], maxLength));
            splitText.setIndex(i);
            splitTexts.add(splitText);
            totalframe += splitText.getTexts().size();
        }
        return totalframe;
    }

    /**
     * Maps character position i into the progress range. Example: startProgress 10, endProgress
     * 50, a 100-character rawText and i 20 give 20 * 0.4 + 10 / 100 * 100 = 18.
     */
    public int calcProgress(int i) {
        return (int) (i * ((this.endProgress - this.startProgress) * 1.0 / rawText.length()) +
                startProgress * 1.0 / rawText.length() * 100f);
    }
    /**
     * Resumable tasks report onFileReady at once. If cacheindex is above 1, the task waits for a
     * matching taskId and an existing merged file. Otherwise the lone segment is copied into place
     * and finished. Outside stream mode, onSegmentsReady(1) comes first.
     */
    public void onTaskResult(HashMap<String, Object> taskResult, int cacheindex) {
        if (resumable){
            listener.onFileReady(0, "");
        }else  if (cacheindex>1){
         if(!streamMode)    listener.onSegmentsReady(1);
            // taskResult must hold a String under "taskId"; a result with a different id changes
            // nothing.
            checkTaskDone(taskResult,(String) taskResult.get("taskId"));
        }else {
            // With one segment, .0.mp3 becomes the merged file directly.
            FileUtil.copyFile(CommonConfig.getTmpPath() + ".0.mp3", getSynthesizedFilePath());
            if(!streamMode)      listener.onSegmentsReady(1);
            finishTask();
        };
    };
    /**
     * Runs processQueue on the shared thread pool, so synthesizeSegment then runs off the caller's
     * thread.
     */
    public void startSynthesis(){
        ThreadPool.getInstance().execute(() -> processQueue());
    }
    /**
     * Writes delayAudio i times in a row. With a null out, a FileOutputStream on the merged path
     * is opened on the first pass, which truncates that file; a failed write is logged and the
     * loop goes on.
     */
    protected void writeDelayAudio(FileOutputStream out, int i) {
        for (int j = 0; j < i; j++) {
            try {
                if (out == null)
                    out = new FileOutputStream(getSynthesizedFilePath());
                out.write(delayAudio);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Order matters: bindTask reads resumable to count existing files, lrc.lrc survives only when
     * resuming, and the text, marker queue and delay clip are ready before prepareEngine and the
     * first synthesizeSegment.
     */
    public void startTask(WorkRecord workRecord) {
        bindTask(workRecord);
        if (!this.resumable)
            deleteLrcFile();
        setText(workRecord.description);
        // A new queue per task keeps the previous text's markers out of findSplitPoint.
        timeMarkQueue = new ControlQueue();
        loadDelayAudio();
        this.startProgress = 0;
        this. endProgress = 0;
        wordIndex = 0;
        segmentCount = 0;
        this.readOffset = 0;
        charCount= 0;
        textSegments = 0;
        frameOffset=0;
        cacheIndex = 0;
        frameIndex = 0;
        finished = false;
        currentIndex = 0;
        maxRetries = 3;
        initialized = false;
        cancelled = false;
        prepareEngine();
        // The first segment runs on the calling thread, right after prepareEngine.
        synthesizeSegment();
    }
    public String getMixPath() {
        return CommonConfig.getVoiceDataPath() + "mix" + ".pcm";
    }
    /**
     * Returns how many characters from offset the next chunk takes. The cut is the last dot in a
     * segmentSize window, or the rest of the text. A full window is pulled back to its last space,
     * and the cut stops before the next pending marker. Example: text "你好[2秒]世界", offset 0, size
     * 300, queued "2": pos is 9, the marker is at index 2, so 2 is returned.
     */
    public int findSplitPoint(String text, int offset, int segmentSize) {
        long pos = 0;
        // Requires offset between 0 and text.length(); the window covers at most segmentSize
        // characters.
        if (text.length() - offset > segmentSize)
            pos = StringUtil.getLastDotLocation(text.substring(offset, offset + segmentSize));
        else
            pos = text.length() - offset;
        if (pos > segmentSize)
            pos = segmentSize;
        String segment = text.substring(offset, (int)pos + offset);
        boolean hasSpace = segment.contains(" ");
        // Only a full window is cut back to its last space; a space at index 0 is ignored.
        if (hasSpace && segment.length() == segmentSize) {
            if (segment.lastIndexOf(" ") > 0) {
                segment = segment.substring(0, segment.lastIndexOf(" "));
                pos = segment.length();
            }
        }
        int c = 0;
        // The queue is filled from the whole text, not from offset, and only when it is empty.
        if (timeMarkQueue.QueueEmpty()) {
            Matcher m2 = Utils.getTimesNumber(text);
            while (m2.find()) {
                String timeStr = m2.group(1);
                timeMarkQueue.enQueue(timeStr);
            }
        }
        int skipped = 0;
        // Markers at the very start of the chunk are consumed, and skipped keeps their length so
        // the returned count still covers them.
        while (timeMarkQueue.QueueLength() > 0) {
            if (!timeMarkQueue.QueueEmpty()) {
                String timestr = (String) timeMarkQueue.QueuePeek();
                String tmpStr1 = "[" + timestr + "秒]";
                if (segment.startsWith(tmpStr1)) {
                    segment = segment.substring(tmpStr1.length());
                    skipped += tmpStr1.length();
                    timeMarkQueue.deQueue();
                } else {
                    break;
                }
            }
        }
        // If the pending marker is absent from the segment, segment length plus skipped equals
        // pos, so the cut is unchanged.
        if (!timeMarkQueue.QueueEmpty()) {
            String timestr = (String) timeMarkQueue.QueuePeek();
            String tmpStr1 = "[" + timestr + "秒]";
            int thisIndex = segment.length();
            if (segment.contains(tmpStr1)) {
                thisIndex = segment.indexOf(tmpStr1);
            }
            thisIndex += skipped;
            c = thisIndex;
        }

        // c stays 0 when no marker is pending or the segment is empty, and then pos is returned.
        if (c == 0)
            return (int)pos;
        else
            return c;
    }

    protected String getPcmPath(int index) {
        return   CommonConfig.getTmpPath() + "." + index + ".pcm";
    }
    /**
     * Needs a bound taskInfo and a listener; stores the duration AudioPlayer reports for the
     * merged file before onFileReady.
     */
    public void finishTask() {
        this.taskInfo.durationMs = AudioPlayer.getDuration(getSynthesizedFilePath());
        listener.onFileReady(0,"");
    }
}

/*
 * Reads the device's external audio through MediaStore in two ways. getMp3Infos builds Mp3Info
 * entries for existing .mp3/.wav music longer than one second, ordered by title key. getMusic
 * builds Song entries for .mp3 display names and skips paths from a list of app folders. Both
 * return null when PermissionUtils reports MANAGE_EXTERNAL_STORAGE missing. On a null cursor,
 * getMp3Infos returns null but getMusic returns an empty list, so callers must handle both
 * results. formatTime renders millisecond durations as minutes:seconds.
 */
package com.bl.twd.manager.bean;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.bl.twd.network.bean.Mp3Info;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取手机中的音乐文件
 */
public class LocalMusic {

    // 将音乐时间格式化 (毫秒 -> 分:秒)
    public static String formatTime(long time) {
        // Minutes are never folded into hours: 65000 ms gives "1:05" and 3725000 ms gives "62:05".
        // Seconds below ten get a leading zero.
        long totalSeconds = time / 1000;
        long sec = totalSeconds % 60;
        if (sec < 10) {
            return totalSeconds / 60 + ":0" + sec;
        } else {
            return totalSeconds / 60 + ":" + sec;
        }

    }

    // 通过内容提供者在手机中遍历mp3文件
    public static List<Mp3Info> getMp3Infos(Context context) throws SecurityException {
        // Returns null, not an empty list, when the permission check fails; a null cursor below
        // does the same.
        if (!PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                null, null, MediaStore.Audio.Media.TITLE_KEY);
        if (cursor == null) {
            return null;
        }
        // Column indexes are looked up once before the loop; getColumnIndex returns -1 for a
        // column the cursor lacks.
        int id_col = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
        int name_col = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
        int artist = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
        int album = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
        int albumId = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
        int duration_col = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
        int size_col = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
        int path_col = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
        int is_music_col = cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC);
        List<Mp3Info> mp3Infos = new ArrayList<Mp3Info>();
        // Runs getCount times and advances with moveToNext on each pass, so skipped rows still use
        // up one step and the counter and cursor stay aligned.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToNext();
            Mp3Info mp3Info = new Mp3Info();
            long id = cursor.getLong(id_col);
            String name = cursor.getString(name_col);
            String artist_s = cursor.getString(artist);
            String album_s = cursor.getString(album);
            int albumId_s = cursor.getInt(albumId);
            long duration = cursor.getLong(duration_col);
            long size = cursor.getLong(size_col);
            String path = cursor.getString(path_col);

            // Drops rows whose file FileUtil.isExist does not find on disk.
            if(!FileUtil.isExist(path)){
                continue;
            }

            if(path.contains("qqmusic")&&path.contains("mgg")){
                //外链QQ音乐信息
                continue;
            }

            // The regex matches are case-sensitive, so a path ending in .MP3 or .WAV is dropped. A
            // duration of exactly 1000 ms is dropped too.
            if (cursor.getInt(is_music_col) == 0
                    || !(path.matches(".*\\.mp3$")||path.matches(".*\\.wav$")) || duration <= 1000) {
                // 如果不是音乐或则mp3/wav文件或者音乐时长不超过1秒 则忽略
                continue;
            }
            mp3Info.setFileName(FileUtil.extractFileName(path));
            mp3Info.setCreateTime(FileUtil.getFileLastModifiedTime(path));
            mp3Info.setId(id);
            mp3Info.setTitle(name);
            mp3Info.setArtist(artist_s);
            mp3Info.setAlbum(album_s);
            mp3Info.setAlbumId(albumId_s);
            mp3Info.setDuration(duration);
            mp3Info.setSize(size);
            mp3Info.setUrl(path);
            // The index is the position in the returned list, so kept entries are numbered 0, 1, 2
            // with no gaps left by skipped rows.
            mp3Info.setIndex(mp3Infos.size());
            mp3Infos.add(mp3Info);
        }
        cursor.close();
        return mp3Infos;
    }

    /**
     * 读取本地保存的音乐数据
     */
    public static List<Song> getMusic(Context context) {
        // Null on missing permission; a null cursor instead yields the empty list built below.
        if (!PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return null;
        }
        List<Song> musicList = new ArrayList<>();

        //查询Content中资源
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,//EXTERNAL_CONTENT_URI外部存储空间
                null,
                null,
                null,
                MediaStore.Audio.Media.IS_MUSIC);//按是否为音乐排序

        //遍历查询到的资源
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Song music = new Song();
                music.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));//获取歌名
                music.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));//获取歌手
                music.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));//歌曲文件绝对路径
                music.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));//获取时长
                music.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                // Paths under these directories are skipped. Rows with a null DATA value are
                // skipped before the directory check.
                if (music.path == null) {
                    continue;
                }
                if (music.path.contains("/netease/")||music.path.contains("/qqmusic/")||music.path.contains("/wzzyy/")
                        ||music.path.contains("/peiyin/")||music.path.contains("/peiyinapp/")||music.path.contains("/cuxiaopeiyin/")
                        ||music.path.contains("/texttospeech/")||music.path.contains("/ggjmly/")||music.path.contains("/ldnpy/")
                        ||music.path.contains("/peiying/")||music.path.contains("/texttomp3/")||music.path.contains("/peiyinfish/")
                        ||music.path.contains("/ggpys/")||music.path.contains("/peiyine/")||music.path.contains("/ttsyyhc/")
                        ||music.path.contains("/0_培音/")
                        ) {
                    //外链QQ音乐信息||外链网易云音乐等
                    continue;
                }

                // Any row reaching here already has a non-null path, so in practice only a null
                // display name is excluded.
                if (music.name != null&&music.path != null) {
                    /* 	 获取歌手名称    	 */
                    if (music.name.contains("-")) {
                        //如果歌曲名称中包含“-”，那么以此来分割获取歌手名称
                        String[] str = music.name.split("-");
                        // Keeps the text before the first '-' untrimmed, so "Tom - Song.mp3" gives
                        // the singer "Tom ".
                        music.singer = str[0];
                    }
                    if(music.path.contains("andmjd")){
                        continue;
                    }

                    // Only display names containing the lowercase ".mp3" are listed; any other
                    // audio is skipped.
                    if(music.name.contains(".mp3")){
                        //去掉文件.MP3名称
                        music.name = music.name.substring(0, music.name.length() - 4).trim();
                        // Display form of the path, with the primary storage root replaced by the
                        // label "存储卡"; other roots stay unchanged.
                        music.pathUrl=music.path.replace("/storage/emulated/0","存储卡");

                        //最后自己加上内部过滤条件
                        if(null==music.name||"".equals(music.name)||"samplebgm".equals(music.name)){

                        }else{
                            // Reached only when the stripped name is non-empty and not
                            // "samplebgm".
                            musicList.add(music);
                        }
                    }
                }
            }
            cursor.close();
        }
        return musicList;
    }
}

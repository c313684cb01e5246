/*
 * Opens files for viewing. Image names go straight to the router by URL. Other files are kept
 * under an "oa_file" folder in the app's external cache directory, downloaded with OkHttpUtils
 * when absent, then shown in FilePreviewActivity. Callers learn the outcome through DataResponse,
 * via onSucc("") or onFail(""). Before building a path from a name, downLoadAndPreViewFile and
 * downLoadFile confirm with isInsideDir that the resolved path stays inside that folder.
 */
package com.ch999.baselib.utils;

import android.content.Context;
import android.content.Intent;

import com.ch999.commonUI.UITools;
import com.js.filemanager.view.FilePreviewActivity;
import com.js.filemanager.view.PhotoPreviewActivity;
import com.gardevex.baselib.http.OkHttpUtils;
import com.gardevex.baselib.http.callback.FileCallBack;
import com.gardevex.mylib.Routers.MDRouters;
import com.gardevex.mylib.Tools.Logs;
import com.gardevex.mylib.Tools.Tools;
import com.gardevex.mylib.http.iface.DataResponse;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 * Describe: 文件预览相关工具类
 */
public class FilePreview {

    /**
     * Name of the cache subfolder that holds downloaded files; it is also used to build paths in
     * downLoadAndPreViewFile and downLoadFile.
     */
    public static final String docFile = "oa_file";

    /**
     * 文件预览方法
     * @param fileName  文件名
     * @param url   文件的下载地址
     */
    public static void preViewFile(Context context,String url,String fileName, DataResponse dr){
        // fileName must be non-null because getMIMEType calls methods on it. In the image branch
        // dr is called without a null check, so callers need to pass one.
        if(getMIMEType(fileName).equals("image/*")){
            //图片直接交给路由打开
            new MDRouters.Builder().build(url).create(context).go();
            // Success is reported as soon as the route is started, not when the image has loaded.
            dr.onSucc("");
        }else {
            downLoadAndPreViewFile(context,url,fileName,dr);
        }
    }

    public static void downLoadAndPreViewFile(Context context,String url, String name, DataResponse dr){
        // Names that resolve outside the cache folder, such as "../x.pdf", fail before any path is
        // built or file is read.
        if (name != null && !isInsideDir(new File(context.getExternalCacheDir().getPath(), docFile), name)) {
            if (dr != null) {
                dr.onFail("");
            }
            return;
        }
        String filePath = context.getExternalCacheDir().getPath()+"/"+docFile+"/"+ name;
        // A file already cached under the same name is opened directly, so the URL is not fetched
        // again.
        if(fileIsExists(filePath)){
            openFilePreview(context,filePath,name,dr);
        }else {
            downLoadFile(context,url,name,dr);
        }
    }
    /**
     * 判断文件是否存在
     */
    public static boolean fileIsExists(String strFile){
        boolean flag = false;
        try{
            File f=new File(strFile);
            if(!f.exists()){
                return false;
            }else{
                flag = true;
            }

        }catch (Exception e){
            // Any exception while checking is treated as the file being absent.
            return false;
        }
        return flag;
    }

    /**
     * 打开本地文件
     * @param filePath  文件路径
     * @param name  文件名
     */
    public static void openFilePreview(Context context, String filePath,String name, DataResponse dr){
        Intent intent = new Intent(context, FilePreviewActivity.class);
        intent.putExtra("WEB_URL", filePath);
        intent.putExtra("FILE_NAME",name);
        // The provider authority is derived from the package name plus ".provider", and the
        // preview activity receives it alongside the path and name.
        intent.putExtra("FILE_PRODIVER", context.getPackageName() + ".provider");
        context.startActivity(intent);
        if (dr != null) {
            // onSucc only means the preview activity was launched.
            dr.onSucc("");
        }
    }

    public static void previewPhoto(Context context, String imgPath) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("IMG_PATH", imgPath);
        context.startActivity(intent);
    }

    /**
     * 下载文件并打开
     * @param url   文件地址
     * @param name  文件名
     */
    public static void downLoadFile(Context context,String url, String name,DataResponse dr){
        // An empty URL or name fails at once, before touching the file system.
        if(Tools.isEmpty(url)||Tools.isEmpty(name)){
            if(dr != null){
                dr.onFail("");
            }
            return;
        }
        File file = new File(context.getExternalCacheDir().getPath(),docFile);
        if (!isInsideDir(file, name)) {
            if(dr != null){
                dr.onFail("");
            }
            return;
        }
        if (!file.exists()){
            // mkdir creates only the oa_file folder itself; its parent is the cache directory
            // returned by the context.
            file.mkdir();
        }
        downloadPDF(url, file.getPath(), name, new DataResponse() {
            @Override
            public void onSucc(Object result) {
                // downloadPDF passes the saved File as the result, so the cast matches what that
                // method delivers.
                File pdfFile = (File) result;
                openFilePreview(context, pdfFile.getPath(), pdfFile.getName(), dr);
            }

            @Override
            public void onFail(String msg) {
                // The user sees the download error text, while the caller's onFail receives an
                // empty string.
                UITools.toastShowShort(context,msg);
                if(dr != null){
                    dr.onFail("");
                }
            }
        });
    }

    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            // Example with dir "/c/oa_file": the name "a.pdf" gives "/c/oa_file/a.pdf", which
            // starts with "/c/oa_file/", so it is inside. The name "../x.pdf" gives "/c/x.pdf",
            // which is outside. Appending the separator stops "/c/oa_file2/..." from matching, and
            // an empty name, which resolves to the folder itself, is rejected.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // If the paths cannot be canonicalized, the name is treated as outside the folder.
            return false;
        }
    }

    /**
     * 下载文件到指定目录
     */
    public static void downloadPDF(String url, String destFileDir, String destFileName, final DataResponse dataResponse) {
        // Downloads any file type despite the method's name; FileCallBack saves the body as
        // destFileName in destFileDir.
        new OkHttpUtils()
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(destFileDir, destFileName) {
                    @Override
                    public void onSucc(final File file, String info, String msg, int code) {
                        Logs.Debug("pdf下载成功：" + info);
                        dataResponse.onSucc(file);
                    }

                    @Override
                    public void onError(Call call, Exception e, int code) {
                        Logs.Debug("pdf下载失败：" + e.toString());
                        dataResponse.onFail(e.getMessage());
                    }
                });
    }

    /***
     * 根据文件后缀名获得对应的MIME类型。
     * @param fileName
     */
    public static String getMIMEType(String fileName) {
        String type="*/*";
        String fName=fileName;
        /* 获取文件的后缀名，没有"."时取整个文件名*/
        String end=fName.substring(fName.lastIndexOf(".")+1).toLowerCase();
        if(end.equals("pdf")){
            type="application/pdf";
        }else if(end.equals("m4a")||end.equals("mp3")||
                end.equals("mid")||end.equals("xmf")||
                end.equals("ogg")||end.equals("wav")){
            type="audio/*";
        }else if(end.equals("3gp")||end.equals("mp4")){
            type="video/*";
        }else if(end.equals("jpg")||end.equals("gif")||
                end.equals("png")||end.equals("jpeg")||
                end.equals("bmp")){
            type="image/*";
        }else if(end.equals("apk")){
            type="application/vnd.android.package-archive";
        }else if(end.equals("pptx")||end.equals("ppt")||end.equals("docx")||end.equals("doc")||end.equals("xlsx")||end.equals("xls")||end.equals("txt")){
            // Office documents and text files all map to the single type text/plain.
            type="text/plain";
        }else{
            type="*/*";
        }
        return type;
    }
}

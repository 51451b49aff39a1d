/*
 * Shared mutable statics: a MyFile list, null until set elsewhere, plus a folder name and request
 * title.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.utils;

import seltavik.com.Fatherdayvideostatusvideostatus.MyFile;

import java.util.ArrayList;

public class Constants {

    public static ArrayList<MyFile> mList;
    public static String FolderName="Father's Day";
    public static String RequestTitle="Request Video Title";


}

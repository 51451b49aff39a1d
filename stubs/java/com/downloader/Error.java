/*
 * Part of the PRDownloader stand-in (see PRDownloader): a download that failed.
 */
package com.downloader;

/**
 * Empty here, unlike PRDownloader's Error, which tells server failures from connection failures.
 */
public class Error {
}

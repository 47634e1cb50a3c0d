/*
 * Source-only constant holder for result codes, from SUCCESS as 1 up to UNKNOWN_ERROR as 6.
 */
package com.seltenex.flashaccess;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Status {
    int SUCCESS = 1;
    int ALREADY_USED = 2;
    int NOT_FOUND = 3;
    int FULL = 4;
    int CORRUPT = 5;
    int UNKNOWN_ERROR = 6;
}

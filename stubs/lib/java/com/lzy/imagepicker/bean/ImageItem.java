// Stand-in for com.lzy.imagepicker.bean.ImageItem (lzy ImagePicker): one picked image, identified by its file path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
}

/*
 * Serializable image row tied to a scrap record through scrapId, holding a description and a URL,
 * with Lombok accessors.
 */
package com.xd.carmanager.mode;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class ScrapRecordImgEntity implements Serializable {  // 报废记录图片

    /**
     * A fixed version id keeps serialized forms compatible across recompiles.
     */
    private static final long serialVersionUID = 1L;
    @Getter
    @Setter
    private Integer id;

    @Getter
    @Setter
    private Integer scrapId;

    @Getter
    @Setter
    private String scrapImgDescribe;

    @Getter
    @Setter
    private String scrapImgUrl;

}

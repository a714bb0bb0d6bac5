/*
 * Represents one node in a tree of units: an id, a name, a unit uuid and a list of child nodes of
 * the same type, so a whole tree is built by nesting instances.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单位选择框树
 */
public class CompanyTreeVo implements Serializable {
    private String deptUuid; //单位ID
    /**
     * Starts as an empty ArrayList so a new node can take children without a null check;
     * setChildren replaces it and can put null back.
     */
    private List<CompanyTreeVo> children = new ArrayList<>();//子节点
    private Long id; //树节点ID
    private String name; //树节点名称

    public CompanyTreeVo() {
    }

    public CompanyTreeVo(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getDeptUuid() {
        return deptUuid;
    }

    public void setDeptUuid(String deptUuid) {
        this.deptUuid = deptUuid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CompanyTreeVo> getChildren() {
        return children;
    }

    public void setChildren(List<CompanyTreeVo> children) {
        this.children = children;
    }
}

/*
 * A serializable bean that names a module by key and name and holds a list of CoreMenuEntity
 * items.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class ModulesEntity implements Serializable {

    private String moduleKey;
    private String moduleName;
    private List<CoreMenuEntity> menus;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<CoreMenuEntity> getMenus() {
        return menus;
    }

    /**
     * Stores the caller's list reference itself, so getMenus returns that same list and a change
     * made through either shows in both; the field is null until set.
     */
    public void setMenus(List<CoreMenuEntity> menus) {
        this.menus = menus;
    }
}

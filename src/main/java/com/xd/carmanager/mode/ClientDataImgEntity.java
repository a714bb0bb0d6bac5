/*
 * Adds no members; all state and behaviour come from ImageBaseEntity.
 */
package com.xd.carmanager.mode;

public class ClientDataImgEntity extends ImageBaseEntity {
}

/*
 * Marks a view that receives results through ResultCallback and adds no members.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.main;

import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

public interface MainResultView extends ResultCallback {
}

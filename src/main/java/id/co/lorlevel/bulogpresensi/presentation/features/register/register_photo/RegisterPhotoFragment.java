/*
 * Collects five face photos for one employee and submits them together. Tapping any of the five
 * image views opens FaceActivity with a sequence from 1 to 5, and onActivityResult stores the
 * returned file in the matching photo field, shows it and turns that slot's label white. The
 * submit button, wired in onActivityCreated, checks that the device is online and that all five
 * fields are set, then shows the spinner and hands an ImageFiles with the employee id to the
 * presenter; hideLoading dismisses the spinner again. A newly created fragment empties the photo
 * directory, while a recreated one reloads the register_1.jpg to register_5.jpg previews from it.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.data.model.ImageFiles;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseButterKnifeFragment;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.features.register.RegisterActivity;

import java.io.File;

@Layout(layoutRes = R.layout.fragment_register_photo)
public class RegisterPhotoFragment extends BaseButterKnifeFragment implements RegisterPhotoView {

    /**
     * Returned by getPresenter and given the host activity as router in onActivityCreated;
     * onSubmitClick asks it for online state and passes it the photos.
     */
    RegisterPhotoPresenter presenter;
    @BindView(R.id.iv_photo_1)
    ImageView ivPhoto1;
    @BindView(R.id.iv_photo_2)
    ImageView ivPhoto2;
    @BindView(R.id.iv_photo_3)
    ImageView ivPhoto3;
    @BindView(R.id.iv_photo_4)
    ImageView ivPhoto4;
    @BindView(R.id.iv_photo_5)
    ImageView ivPhoto5;
    /**
     * Labels for slots 1 to 5; onActivityResult turns the label of a newly taken photo white.
     */
    @BindView(R.id.tv_text_1)
    TextView tvText1;
    @BindView(R.id.tv_text_2)
    TextView tvText2;
    @BindView(R.id.tv_text_3)
    TextView tvText3;
    @BindView(R.id.tv_text_4)
    TextView tvText4;
    @BindView(R.id.tv_text_5)
    TextView tvText5;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.info_photo)
    TextView infoPhoto;

    /**
     * Set only by onActivityResult when FaceActivity returns a file; loadSavedPhotos shows stored
     * images but leaves these null, so validatePhotos still asks for every slot until it is taken
     * again.
     */
    private File photo1;
    private File photo2;
    private File photo3;
    private File photo4;
    private File photo5;

    /**
     * Built in onActivityCreated, so it is null before then; onSubmitClick and hideLoading check
     * for null.
     */
    private KProgressHUD progressHud;
    /**
     * Read from the arguments in onCreate.
     */
    private String employeeId;

    /**
     * Photos are checked in order 1 to 5 and only the first missing one is reported. A photo
     * counts as missing when its File is null or StringUtils.isBlank returns true for its path.
     */
    private Boolean validatePhotos() {
        if (photo1 == null || (photo1 != null && org.apache.commons.lang3.StringUtils.isBlank(photo1.getAbsolutePath()))) {
            onResult("Photo 1 kosong");
            return false;
        }
        if (photo2 == null || (photo2 != null && org.apache.commons.lang3.StringUtils.isBlank(photo2.getAbsolutePath()))) {
            onResult("Photo 2 kosong");
            return false;
        }
        if (photo3 == null || (photo3 != null && org.apache.commons.lang3.StringUtils.isBlank(photo3.getAbsolutePath()))) {
            onResult("Photo 3 kosong");
            return false;
        }
        if (photo4 == null || (photo4 != null && org.apache.commons.lang3.StringUtils.isBlank(photo4.getAbsolutePath()))) {
            onResult("Photo 4 kosong");
            return false;
        }
        if (photo5 == null || (photo5 != null && org.apache.commons.lang3.StringUtils.isBlank(photo5.getAbsolutePath()))) {
            onResult("Photo 5 kosong");
            return false;
        }

        return true;
    }

    private void loadSavedPhotos() {
        // Each path is external storage, the app name directory, then register_N.jpg, the same
        // name FaceActivity saves under; a missing file leaves its image view unchanged.
        File imagePhoto1 = new File(Environment.getExternalStorageDirectory()+ "/"+ getString(R.string.app_name) +"/register_"+ 1 +".jpg");
        if (imagePhoto1.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePhoto1.getAbsolutePath());
            ivPhoto1.setImageBitmap(bitmap);
        }
        File imagePhoto2 = new File(Environment.getExternalStorageDirectory()+ "/"+ getString(R.string.app_name) +"/register_"+ 2 +".jpg");
        if (imagePhoto2.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePhoto2.getAbsolutePath());
            ivPhoto2.setImageBitmap(bitmap);
        }
        File imagePhoto3 = new File(Environment.getExternalStorageDirectory()+ "/"+ getString(R.string.app_name) +"/register_"+ 3 +".jpg");
        if (imagePhoto3.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePhoto3.getAbsolutePath());
            ivPhoto3.setImageBitmap(bitmap);
        }
        File imagePhoto4 = new File(Environment.getExternalStorageDirectory()+ "/"+ getString(R.string.app_name) +"/register_"+ 4 +".jpg");
        if (imagePhoto4.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePhoto4.getAbsolutePath());
            ivPhoto4.setImageBitmap(bitmap);
        }
        File imagePhoto5 = new File(Environment.getExternalStorageDirectory()+ "/"+ getString(R.string.app_name) +"/register_"+ 5 +".jpg");
        if (imagePhoto5.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePhoto5.getAbsolutePath());
            ivPhoto5.setImageBitmap(bitmap);
        }
    }

    /**
     * employeeId is sent with the upload in onSubmitClick. It is kept in the arguments, so a
     * fragment recreated by the system has it too.
     */
    public static RegisterPhotoFragment newInstance(String employeeId) {
        RegisterPhotoFragment fragment = new RegisterPhotoFragment();
        Bundle arguments = new Bundle();
        arguments.putString("employeeId", employeeId);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void onSubmitClick(View view) {
        // When offline, only the snackbar is shown and validation is skipped.
        if (presenter.isOnline()) {
            if (validatePhotos()) {
                if (progressHud != null) {
                    progressHud.show();
                }
                ImageFiles files = new ImageFiles();
                files.setEmployeeId(employeeId);
                files.setPhoto1(photo1);
                files.setPhoto2(photo2);
                files.setPhoto3(photo3);
                files.setPhoto4(photo4);
                files.setPhoto5(photo5);
                // One media type is sent for all five files, matching the JPEGs FaceActivity
                // writes.
                files.setMediaType("image/jpg");

                presenter.submitPhotos(files);
            }
        } else {
            showOfflineMessage();
        }
    }

    private void onPhoto5Click(View view) {
        openFaceScan("5");
    }

    /**
     * 717 must equal the request code checked in onActivityResult. The sequence "1" to "5" comes
     * back as PHOTO_SEQUENCE.
     */
    private void openFaceScan(String photoSequence) {
        Intent intent = new Intent(getActivity(), FaceActivity.class);
        intent.putExtra("photo_sequence", photoSequence);
        startActivityForResult(intent, 717);
    }

    private void onPhoto4Click(View view) {
        openFaceScan("4");
    }

    private void onPhoto3Click(View view) {
        openFaceScan("3");
    }

    private void onPhoto2Click(View view) {
        openFaceScan("2");
    }

    /**
     * Each onPhotoNClick passes its slot number as a string, which comes back unchanged as
     * PHOTO_SEQUENCE.
     */
    private void onPhoto1Click(View view) {
        openFaceScan("1");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // The image views are used right after super.onCreateView returns, so they must be bound
        // by then.
        ivPhoto1.setOnClickListener(this::onPhoto1Click);
        ivPhoto2.setOnClickListener(this::onPhoto2Click);
        ivPhoto3.setOnClickListener(this::onPhoto3Click);
        ivPhoto4.setOnClickListener(this::onPhoto4Click);
        ivPhoto5.setOnClickListener(this::onPhoto5Click);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // tv is set on every path that reaches setTextColor; every other path returns first or
        // skips it.
        TextView tv = null;
        // Other request codes, a cancelled scan or a blank path change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 717) {
            String photoPath = intent.getStringExtra("PHOTO_PATH");
            String photoSequence = intent.getStringExtra("PHOTO_SEQUENCE");
            if (org.apache.commons.lang3.StringUtils.isNotBlank(photoPath)) {
                int index = -1;
                // Maps 1 to 5 onto 0 to 4; any other sequence leaves -1, which the default case
                // turns into a return. For example, 3 gives 2, which fills photo3, ivPhoto3 and
                // tvText3.
                switch (photoSequence) {
                    case "1":
                        index = 0;
                        break;
                    case "2":
                        index = 1;
                        break;
                    case "3":
                        index = 2;
                        break;
                    case "4":
                        index = 3;
                        break;
                    case "5":
                        index = 4;
                        break;
                }
                switch (index) {
                    case 0:
                        photo1 = new File(photoPath);
                        // The path is kept in photo1 even when the file does not exist, but the
                        // method then returns before the preview or label changes; only slot 1
                        // also updates infoPhoto.
                        if (photo1.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(photo1.getAbsolutePath());
                            ivPhoto1.setImageBitmap(bitmap);
                            infoPhoto.setText("klik foto untuk memperbarui");
                            tv = tvText1;
                        } else {
                            return;
                        }
                        break;
                    case 1:
                        photo2 = new File(photoPath);
                        if (photo2.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(photo2.getAbsolutePath());
                            ivPhoto2.setImageBitmap(bitmap);
                            tv = tvText2;
                        } else {
                            return;
                        }
                        break;
                    case 2:
                        photo3 = new File(photoPath);
                        if (photo3.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(photo3.getAbsolutePath());
                            ivPhoto3.setImageBitmap(bitmap);
                            tv = tvText3;
                        } else {
                            return;
                        }
                        break;
                    case 3:
                        photo4 = new File(photoPath);
                        if (photo4.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(photo4.getAbsolutePath());
                            ivPhoto4.setImageBitmap(bitmap);
                            tv = tvText4;
                        } else {
                            return;
                        }
                        break;
                    case 4:
                        photo5 = new File(photoPath);
                        if (photo5.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(photo5.getAbsolutePath());
                            ivPhoto5.setImageBitmap(bitmap);
                            tv = tvText5;
                        } else {
                            return;
                        }
                        break;
                    default:
                        return;
                }
                tv.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance.
        employeeId = getArguments().getString("employeeId");
        // A new fragment calls deletePhotoFiles, which deletes every file in the photo directory,
        // including earlier register_N.jpg files; a recreated one keeps them for loadSavedPhotos.
        if (savedInstanceState == null) deletePhotoFiles();
    }

    @Override
    public void onResult(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        getAppComponent().inject(this);
    }

    public String getToolbarTitle() {
        return "Perbarui Foto Karyawan";
    }

    public void showOfflineMessage() {
        Snackbar.make(btnSubmit, "You are offline", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void deletePhotoFiles() {
        // Deletes each entry of the app name directory on external storage, where FaceActivity
        // saves; File.delete does not recurse, so a non-empty subfolder stays, and a missing or
        // empty directory is left alone.
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null && children.length > 0) {
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i]).delete();
                }
            }
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a RegisterActivity, which serves as the presenter's router and shows
        // the toolbar title.
        RegisterActivity activity = (RegisterActivity) getActivity();
        presenter.setRouter(activity);
        activity.showTitle(getToolbarTitle());
        // The spinner is only built here; onSubmitClick shows it and hideLoading dismisses it.
        progressHud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        btnSubmit.setOnClickListener(this::onSubmitClick);
        // Runs after the views and spinner are set; on first creation onCreate has already emptied
        // the directory, so only a recreated fragment finds earlier photos here.
        loadSavedPhotos();
    }
}

/*
 * Lets the user pick a gallery image as a custom keyboard background, preview it and save it. init
 * checks whether the stored theme is the custom one. If a path is stored, ImgReadebleTask reads
 * the saved PNG off the main thread and shows it in the preview; otherwise the choose prompt is
 * shown. chooseImage asks for storage permissions and opens an image chooser. onActivityResult
 * decodes the picked image into customImgBitmap and previews it with Picasso. saveTheme then
 * writes that bitmap to app-private storage in the background and stores its directory path and
 * the custom theme index in SharedManager.
 */
package com.tellefen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tellefen.R;
import com.tellefen.constants.Constants;
import com.tellefen.enums.KeyboardThemes;
import com.tellefen.fragment.base.BaseFragment;
import com.tellefen.manager.SharedManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CustomBackgroundThemesFragment extends BaseFragment {
    @BindView(R.id.btn_set_theme)
    Button btnSetTheme;
    @BindView(R.id.choose_image_layout)
    RelativeLayout rlChooseImage;
    @BindView(R.id.choose_content_layout)
    RelativeLayout rlChooseContent;
    @BindView(R.id.iv_theme)
    ImageView ivThemePreview;

    /**
     * Request code that lets onActivityResult recognise the chooser's result.
     */
    private int PICK_IMAGE_REQUEST = 101;
    /**
     * Holds either the content URI of a fresh pick or, after init, the stored directory path
     * parsed as a Uri, whose getPath ImgReadebleTask uses.
     */
    private Uri customImgUri;
    /**
     * Stays null until a pick decodes; saveTheme saves only when it is non-null.
     */
    private Bitmap customImgBitmap;

    @Override
    protected int getLayout() {
        return R.layout.fragment_custom_background_themes;
    }

    @Override
    protected void init() {
        // True only when the stored index maps to a theme whose drawable type is THEME_CUSTOM.
        boolean isCurentTheme = KeyboardThemes.getEnum(SharedManager.getKeyboardThemeIndex()).getDrawableType() == KeyboardThemes.THEME_CUSTOM;
        if (isCurentTheme) {
            // A non-empty stored path means a PNG was saved earlier, so it is read back for the
            // preview.
            if (!TextUtils.isEmpty(SharedManager.getCustomBgUri())) {
                customImgUri = Uri.parse(SharedManager.getCustomBgUri());
                ImgReadebleTask imgTask = new ImgReadebleTask();
                imgTask.execute(SharedManager.getCustomBgUri());
            } else {
                rlChooseContent.setVisibility(View.VISIBLE);
            }
        } else {
            // another theme is active, so the stored custom image path is cleared
            SharedManager.setCustomBgUri("");
        }
    }

    @OnClick(R.id.choose_image_layout)
    public void chooseImage() {
        Dexter.withActivity(getActivity()).withPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The chooser opens only when both permissions are granted; if either is denied,
                // nothing further happens.
                if (report.areAllPermissionsGranted()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // The result comes back through onActivityResult with PICK_IMAGE_REQUEST.
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            }
        }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code, an OK result and a non-null data URI count as a pick; a cancel
        // goes to the else branch, which shows the prompt again but leaves any earlier decoded
        // bitmap in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            rlChooseContent.setVisibility(View.INVISIBLE);
            customImgUri = data.getData();
            try {
                // This full-size bitmap is what saveTheme writes. If decoding throws, it is
                // cleared, so no earlier pick is saved.
                customImgBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), customImgUri);
            } catch (IOException e) {
                e.printStackTrace();
                customImgBitmap = null;
            }
            // A separate Picasso instance is built so its listener can show the prompt again if
            // the preview fails to load; the image is scaled to 600 by 400 and centre-cropped.
            Picasso.Builder builder = new Picasso.Builder(getContext());
            builder.listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(@NonNull Picasso picasso, @NonNull Uri uri, @NonNull Exception exception) {
                    exception.printStackTrace();
                    rlChooseContent.setVisibility(View.VISIBLE);
                }
            });
            builder.build()
                    .load(customImgUri)
                    .resize(600, 400)
                    .centerCrop()
                    .into(ivThemePreview);
        } else {
            customImgUri = null;
            rlChooseContent.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_set_theme)
    public void saveTheme() {
        if (customImgBitmap != null) {
            // The toast is shown before the background write has finished.
            Toast.makeText(getContext(), R.string.theme_selected, Toast.LENGTH_LONG).show();
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // The file is written and its path stored before the index switches to
                    // CustomTheme.
                    SharedManager.setCustomBgUri(saveToInternalStorage(customImgBitmap));
                    SharedManager.setKeyboardThemeIndex(KeyboardThemes.CustomTheme.getValue());
                }
            });
        }else {
            // Without a decoded bitmap, the stored path is cleared but the theme index is left
            // unchanged.
            SharedManager.setCustomBgUri("");
        }
    }

    /**
     * Writes the bitmap to CUSTOM_BG_FILE_NAME in the app-private pictures directory. It returns
     * the directory path, not the file path, and readers append the file name again. The path is
     * returned even if the write throws.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getContext());
        // getDir creates the app-private directory if needed, so the write below has somewhere to
        // go.
        File directory = cw.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE);
        File mypath = new File(directory, Constants.CUSTOM_BG_FILE_NAME);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // PNG is lossless, so Bitmap.compress ignores the quality of 75.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 75, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Takes the stored directory path and reads the PNG named CUSTOM_BG_FILE_NAME inside it.
     */
    private class ImgReadebleTask extends AsyncTask<String, Bitmap, Bitmap> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Stays null if the file is missing or unreadable; decodeStream also returns null for
            // data it cannot decode.
            Bitmap b = null;
            try {
                File f = new File(params[0], Constants.CUSTOM_BG_FILE_NAME);
                FileInputStream in = new FileInputStream(f);
                b = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return b;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The preview loads the saved file in the folder of customImgUri, with the same 600 by
            // 400 crop.
            if (bitmap != null) {
                rlChooseContent.setVisibility(View.INVISIBLE);
                Picasso.Builder builder = new Picasso.Builder(getContext());
                builder.listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(@NonNull Picasso picasso, @NonNull Uri uri, @NonNull Exception exception) {
                        exception.printStackTrace();
                        rlChooseContent.setVisibility(View.VISIBLE);
                    }
                });
                builder.build()
                        .load(new File(customImgUri.getPath(), Constants.CUSTOM_BG_FILE_NAME))
                        .resize(600, 400)
                        .centerCrop()
                        .into(ivThemePreview);
            } else {
                // With no bitmap, the prompt to choose an image is shown.
                rlChooseContent.setVisibility(View.VISIBLE);
            }
        }
    }
}

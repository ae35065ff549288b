/*
 * Binds the common book item layout. inflate builds it against the given parent, adds it when
 * asked, and passes the root to bind. bind checks the cover image and then the name, author,
 * description, category and word count texts through nested ifs. It constructs the binding only at
 * the innermost level and otherwise throws with the id it stopped at.
 */
package com.alreren.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreren.novel.R;
import com.alreren.novel.ui.widget.image.CoverImageView;

/**
 * The constructor stores every argument, mapping bookNameText to nameText, bookAuthorText to
 * authorText, and each other book-prefixed parameter to its shorter field name in the same way.
 */
public final class ItemBookCommonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CoverImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView wordCountText;

    public ItemBookCommonBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull CoverImageView coverImage,
                                 @NonNull TextView bookNameText,
                                 @NonNull TextView bookAuthorText,
                                 @NonNull TextView bookDescText,
                                 @NonNull TextView bookCategoryText,
                                 @NonNull TextView bookWordCountText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.nameText = bookNameText;
        this.authorText = bookAuthorText;
        this.descText = bookDescText;
        this.categoryText = bookCategoryText;
        this.wordCountText = bookWordCountText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent turn the root's
        // layout_ attributes into layout params without adding it; addView below does the adding
        // when asked.
        View root = inflater.inflate(R.layout.item_book_common, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views; throws if a required view is missing.
     */
    @NonNull
    public static ItemBookCommonBinding bind(@NonNull View root) {
        // id starts at the first lookup's value and is reassigned before each deeper lookup, so
        // whichever check fails leaves its matching id for the error after the chain.
        int id = R.id.cover_image;
        // The lookup repeats the literal R.id constant instead of reading id, so when a view is
        // renamed, both this constant and the value assigned to id must change together.
        CoverImageView coverImage = (CoverImageView) ViewBindings.findChildViewById(root, R.id.cover_image);
        if (coverImage != null) {
            id = R.id.name_text;
            TextView bookNameText = (TextView) ViewBindings.findChildViewById(root, R.id.name_text);
            if (bookNameText != null) {
                id = R.id.author_text;
                TextView bookAuthorText = (TextView) ViewBindings.findChildViewById(root, R.id.author_text);
                if (bookAuthorText != null) {
                    id = R.id.desc_text;
                    TextView bookDescText = (TextView) ViewBindings.findChildViewById(root, R.id.desc_text);
                    if (bookDescText != null) {
                        id = R.id.category_text;
                        TextView bookCategoryText = (TextView) ViewBindings.findChildViewById(root, R.id.category_text);
                        if (bookCategoryText != null) {
                            id = R.id.word_count_text;
                            TextView bookWordCountText = (TextView) ViewBindings.findChildViewById(root, R.id.word_count_text);
                            if (bookWordCountText != null) {
                                // Reached only at the innermost level, when all six lookups
                                // returned views; the root must be a ConstraintLayout for this
                                // cast.
                                return new ItemBookCommonBinding(
                                        (ConstraintLayout) root,
                                        coverImage,
                                        bookNameText,
                                        bookAuthorText,
                                        bookDescText,
                                        bookCategoryText,
                                        bookWordCountText
                                );
                            }
                        }
                    }
                }
            }
        }
        // Example: if author_text is missing, id was set to R.id.author_text just before its
        // lookup. That if fails, control falls out of every enclosing block, and the message names
        // author_text.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

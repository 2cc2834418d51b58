package app;

import androidx.fragment.app.Fragment;

/** Base of a survey point's ContentFragment part. */
public abstract class BaseContentFragment extends Fragment {
}

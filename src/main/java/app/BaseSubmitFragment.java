package app;

import androidx.fragment.app.Fragment;

/** Base of a survey point's SubmitFragment part. */
public abstract class BaseSubmitFragment extends Fragment {
}

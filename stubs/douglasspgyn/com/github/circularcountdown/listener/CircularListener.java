package douglasspgyn.com.github.circularcountdown.listener;

/**
 * Part of the small replacement for the CircularCountdown library (see CircularCountdown): told of
 * each second and of the end.
 */
public interface CircularListener {
    void onTick(int secondsLeft);

    void onFinish(boolean isAddTime, int amountTimeAdded);
}
